/*
 * Declares a Hilt entry point installed in the activity component; its one method takes a
 * ProfileAvailabilityActivity and fills that activity's injectable fields.
 */
package renteto.randstad_candidates.features.profile.availability.display.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAvailabilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileAvailabilityActivity_GeneratedInjector {
  void injectProfileAvailabilityActivity(ProfileAvailabilityActivity profileAvailabilityActivity);
}

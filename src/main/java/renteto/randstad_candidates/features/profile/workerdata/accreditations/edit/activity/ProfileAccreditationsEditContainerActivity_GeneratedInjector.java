/*
 * Entry point installed in Hilt's activity component. The edit container activity's base class
 * casts its component to this type and calls the single method to inject the activity's fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAccreditationsEditContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileAccreditationsEditContainerActivity_GeneratedInjector {
  void injectProfileAccreditationsEditContainerActivity(
      ProfileAccreditationsEditContainerActivity profileAccreditationsEditContainerActivity);
}

/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects an EditProfileAvailabilityActivity; Hilt_EditProfileAvailabilityActivity casts its
 * component to this interface and calls the method below.
 */
package renteto.randstad_candidates.features.profile.availability.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileAvailabilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfileAvailabilityActivity_GeneratedInjector {
  void injectEditProfileAvailabilityActivity(
      EditProfileAvailabilityActivity editProfileAvailabilityActivity);
}

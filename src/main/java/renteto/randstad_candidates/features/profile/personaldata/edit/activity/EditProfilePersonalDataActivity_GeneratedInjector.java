/*
 * Declares the entry point that the activity-scoped component exposes for
 * EditProfilePersonalDataActivity. Hilt_EditProfilePersonalDataActivity casts its component to
 * this interface and calls the one method at most once per activity.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfilePersonalDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfilePersonalDataActivity_GeneratedInjector {
  void injectEditProfilePersonalDataActivity(
      EditProfilePersonalDataActivity editProfilePersonalDataActivity);
}

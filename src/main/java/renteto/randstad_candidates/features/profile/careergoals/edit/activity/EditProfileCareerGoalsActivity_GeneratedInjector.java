/*
 * Declares the entry point that the Hilt activity component uses to inject
 * EditProfileCareerGoalsActivity. The activity's Hilt_ base class calls it once a Context is
 * available.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileCareerGoalsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfileCareerGoalsActivity_GeneratedInjector {
  void injectEditProfileCareerGoalsActivity(EditProfileCareerGoalsActivity editProfileCareerGoalsActivity);
}

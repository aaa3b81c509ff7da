package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsActivity;
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsContract;

/**
 * Binds the View that EditProfileCareerGoalsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditProfileCareerGoalsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a EditProfileCareerGoalsActivity.
   */
  @Provides
  static EditProfileCareerGoalsActivity provideEditProfileCareerGoalsActivity(Activity activity) {
    return (EditProfileCareerGoalsActivity) activity;
  }

  @Binds
  abstract EditProfileCareerGoalsContract.View bindEditProfileCareerGoalsContractView(EditProfileCareerGoalsActivity editProfileCareerGoalsActivity);
}

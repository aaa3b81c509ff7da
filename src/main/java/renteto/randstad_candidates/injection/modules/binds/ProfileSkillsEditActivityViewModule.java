package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.skills.edit.activity.ProfileSkillsEditActivity;
import renteto.randstad_candidates.features.profile.cv.skills.edit.activity.ProfileSkillsEditContract;

/**
 * Binds the View that ProfileSkillsEditActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSkillsEditActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileSkillsEditActivity.
   */
  @Provides
  static ProfileSkillsEditActivity provideProfileSkillsEditActivity(Activity activity) {
    return (ProfileSkillsEditActivity) activity;
  }

  @Binds
  abstract ProfileSkillsEditContract.View bindProfileSkillsEditContractView(ProfileSkillsEditActivity profileSkillsEditActivity);
}

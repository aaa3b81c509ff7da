package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.skills.display.activity.ProfileSkillsDisplayActivity;
import renteto.randstad_candidates.features.profile.cv.skills.display.activity.ProfileSkillsDisplayContract;

/**
 * Binds the View that ProfileSkillsDisplayActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSkillsDisplayActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileSkillsDisplayActivity.
   */
  @Provides
  static ProfileSkillsDisplayActivity provideProfileSkillsDisplayActivity(Activity activity) {
    return (ProfileSkillsDisplayActivity) activity;
  }

  @Binds
  abstract ProfileSkillsDisplayContract.View bindProfileSkillsDisplayContractView(ProfileSkillsDisplayActivity profileSkillsDisplayActivity);
}

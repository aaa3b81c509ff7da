package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.main.activity.ProfileCvNewActivity;
import renteto.randstad_candidates.features.profile.cv.main.activity.ProfileCvNewContract;

/**
 * Binds the View that ProfileCvNewActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileCvNewActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileCvNewActivity.
   */
  @Provides
  static ProfileCvNewActivity provideProfileCvNewActivity(Activity activity) {
    return (ProfileCvNewActivity) activity;
  }

  @Binds
  abstract ProfileCvNewContract.View bindProfileCvNewContractView(ProfileCvNewActivity profileCvNewActivity);
}

package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.video.activity.ProfileVideoMainActivity;
import renteto.randstad_candidates.features.profile.cv.video.activity.ProfileVideoMainContract;

/**
 * Binds the View that ProfileVideoMainActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileVideoMainActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileVideoMainActivity.
   */
  @Provides
  static ProfileVideoMainActivity provideProfileVideoMainActivity(Activity activity) {
    return (ProfileVideoMainActivity) activity;
  }

  @Binds
  abstract ProfileVideoMainContract.View bindProfileVideoMainContractView(ProfileVideoMainActivity profileVideoMainActivity);
}

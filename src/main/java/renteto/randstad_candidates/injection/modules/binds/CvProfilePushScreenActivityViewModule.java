package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cvprofilepush.CvProfilePushScreenActivity;
import renteto.randstad_candidates.features.profile.cvprofilepush.CvProfilePushScreenContract;

/**
 * Binds the View that CvProfilePushScreenActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class CvProfilePushScreenActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a CvProfilePushScreenActivity.
   */
  @Provides
  static CvProfilePushScreenActivity provideCvProfilePushScreenActivity(Activity activity) {
    return (CvProfilePushScreenActivity) activity;
  }

  @Binds
  abstract CvProfilePushScreenContract.View bindCvProfilePushScreenContractView(CvProfilePushScreenActivity cvProfilePushScreenActivity);
}

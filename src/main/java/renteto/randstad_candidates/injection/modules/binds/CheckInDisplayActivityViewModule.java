package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.checkin.checkindisplay.CheckInDisplayActivity;
import renteto.randstad_candidates.features.profile.checkin.checkindisplay.CheckInDisplayContract;

/**
 * Binds the View that CheckInDisplayActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class CheckInDisplayActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a CheckInDisplayActivity.
   */
  @Provides
  static CheckInDisplayActivity provideCheckInDisplayActivity(Activity activity) {
    return (CheckInDisplayActivity) activity;
  }

  @Binds
  abstract CheckInDisplayContract.View bindCheckInDisplayContractView(CheckInDisplayActivity checkInDisplayActivity);
}

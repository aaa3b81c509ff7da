package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.checkin.checkinedit.CheckInEditActivity;
import renteto.randstad_candidates.features.profile.checkin.checkinedit.CheckInEditContract;

/**
 * Binds the View that CheckInEditActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class CheckInEditActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a CheckInEditActivity.
   */
  @Provides
  static CheckInEditActivity provideCheckInEditActivity(Activity activity) {
    return (CheckInEditActivity) activity;
  }

  @Binds
  abstract CheckInEditContract.View bindCheckInEditContractView(CheckInEditActivity checkInEditActivity);
}

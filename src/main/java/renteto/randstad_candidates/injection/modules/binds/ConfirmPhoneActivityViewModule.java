package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.phone.confirm.ConfirmPhoneActivity;
import renteto.randstad_candidates.features.phone.confirm.ConfirmPhoneContract;

/**
 * Binds the View that ConfirmPhoneActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ConfirmPhoneActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ConfirmPhoneActivity.
   */
  @Provides
  static ConfirmPhoneActivity provideConfirmPhoneActivity(Activity activity) {
    return (ConfirmPhoneActivity) activity;
  }

  @Binds
  abstract ConfirmPhoneContract.View bindConfirmPhoneContractView(ConfirmPhoneActivity confirmPhoneActivity);
}

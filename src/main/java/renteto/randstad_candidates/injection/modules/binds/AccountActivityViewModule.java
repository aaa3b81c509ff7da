package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.login.account.activity.AccountActivity;
import renteto.randstad_candidates.features.login.account.home.AccountContract;

/**
 * Binds the View that AccountActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AccountActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a AccountActivity.
   */
  @Provides
  static AccountActivity provideAccountActivity(Activity activity) {
    return (AccountActivity) activity;
  }

  @Binds
  abstract AccountContract.View bindAccountContractView(AccountActivity accountActivity);
}

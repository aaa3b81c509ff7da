package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.offers.main.offers.youroffers.YourOffersActivity;
import renteto.randstad_candidates.features.offers.main.offers.youroffers.YourOffersContract;

/**
 * Binds the View that YourOffersActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class YourOffersActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a YourOffersActivity.
   */
  @Provides
  static YourOffersActivity provideYourOffersActivity(Activity activity) {
    return (YourOffersActivity) activity;
  }

  @Binds
  abstract YourOffersContract.View bindYourOffersContractView(YourOffersActivity yourOffersActivity);
}

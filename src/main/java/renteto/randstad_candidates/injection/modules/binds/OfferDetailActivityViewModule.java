package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailActivity;
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailContract;

/**
 * Binds the View that OfferDetailActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class OfferDetailActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a OfferDetailActivity.
   */
  @Provides
  static OfferDetailActivity provideOfferDetailActivity(Activity activity) {
    return (OfferDetailActivity) activity;
  }

  @Binds
  abstract OfferDetailContract.View bindOfferDetailContractView(OfferDetailActivity offerDetailActivity);
}

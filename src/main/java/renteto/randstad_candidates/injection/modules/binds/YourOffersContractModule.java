/*
 * Resolves YourOffersContract.Presenter to YourOffersPresenterImpl for activity-level injection
 * and for fragments within that activity.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.offers.main.offers.youroffers.YourOffersContract;
import renteto.randstad_candidates.features.offers.main.offers.youroffers.YourOffersPresenterImpl;

/**
 * Binds Presenter to YourOffersPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class YourOffersContractModule {
  /**
   * The offers View is bound in the same activity component, so the impl may inject it.
   */
  @Binds
  abstract YourOffersContract.Presenter bindPresenter(YourOffersPresenterImpl yourOffersPresenterImpl);
}

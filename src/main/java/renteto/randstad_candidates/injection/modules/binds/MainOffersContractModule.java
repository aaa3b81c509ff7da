/*
 * Maps MainOffersContract.Presenter to MainOffersPresenterImpl in Hilt's fragment component, so
 * fragment-level classes get the concrete presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.offers.MainOffersContract;
import renteto.randstad_candidates.features.offers.main.offers.MainOffersPresenterImpl;

/**
 * Binds Presenter to MainOffersPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainOffersContractModule {
  /**
   * Each request is served by Dagger's binding for MainOffersPresenterImpl, which decides
   * construction and any scope.
   */
  @Binds
  abstract MainOffersContract.Presenter bindPresenter(MainOffersPresenterImpl mainOffersPresenterImpl);
}

/*
 * Maps MainHomeNewContract.Presenter to MainNewHomePresenter in Hilt's fragment component, so
 * fragment-level classes get the concrete presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.home.MainHomeNewContract;
import renteto.randstad_candidates.features.offers.main.home.MainNewHomePresenter;

/**
 * Binds Presenter to MainNewHomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainHomeNewContractModule {
  /**
   * Each request goes to Dagger's binding for MainNewHomePresenter, which decides construction and
   * any scope.
   */
  @Binds
  abstract MainHomeNewContract.Presenter bindPresenter(MainNewHomePresenter mainNewHomePresenter);
}

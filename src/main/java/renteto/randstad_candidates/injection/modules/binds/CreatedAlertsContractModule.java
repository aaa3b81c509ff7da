/*
 * Provides the created-alerts Presenter only within Hilt's fragment component, backed by its
 * implementation class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.offers.createdalerts.CreatedAlertsContract;
import renteto.randstad_candidates.features.offers.main.offers.createdalerts.CreatedAlertsPresenterImpl;

/**
 * Binds Presenter to CreatedAlertsPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class CreatedAlertsContractModule {
  /**
   * Changing the implementation means editing only this parameter type, while consumers keep
   * requesting CreatedAlertsContract.Presenter.
   */
  @Binds
  abstract CreatedAlertsContract.Presenter bindPresenter(CreatedAlertsPresenterImpl createdAlertsPresenterImpl);
}

/*
 * Maps MainContract.Presenter to MainPresenterImpl in Hilt's activity component, so classes
 * injected for that activity get the concrete presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.offers.main.activity.MainContract;
import renteto.randstad_candidates.features.offers.main.activity.MainPresenterImpl;

/**
 * Binds Presenter to MainPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class MainContractModule {
  @Binds
  abstract MainContract.Presenter bindPresenter(MainPresenterImpl mainPresenterImpl);
}

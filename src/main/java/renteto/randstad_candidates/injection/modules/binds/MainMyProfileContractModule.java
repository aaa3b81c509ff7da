/*
 * Maps MainMyProfileContract.Presenter to MainMyProfilePresenterImpl in Hilt's fragment component,
 * so classes injected there get the concrete presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.main.MainMyProfileContract;
import renteto.randstad_candidates.features.profile.main.MainMyProfilePresenterImpl;

/**
 * Binds Presenter to MainMyProfilePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainMyProfileContractModule {
  /**
   * Requests for the interface are forwarded to Dagger's binding for MainMyProfilePresenterImpl,
   * whose scope, if any, applies.
   */
  @Binds
  abstract MainMyProfileContract.Presenter bindPresenter(MainMyProfilePresenterImpl mainMyProfilePresenterImpl);
}

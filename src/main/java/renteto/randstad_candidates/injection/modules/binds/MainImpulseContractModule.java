/*
 * Maps MainImpulseContract.Presenter to MainImpulsePresenter in Hilt's fragment component, so
 * fragment-level classes receive the concrete presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.main.MainImpulseContract;
import renteto.randstad_candidates.features.impulse.main.MainImpulsePresenter;

/**
 * Binds Presenter to MainImpulsePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainImpulseContractModule {
  /**
   * No object is created here; Dagger must build MainImpulsePresenter through its own binding.
   */
  @Binds
  abstract MainImpulseContract.Presenter bindPresenter(MainImpulsePresenter mainImpulsePresenter);
}

/*
 * Supplies the base Presenter interface to classes injected through the activity component and to
 * its fragment children.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.base.BaseContract;
import renteto.randstad_candidates.features.base.BasePresenterImpl;

/**
 * Binds Presenter to BasePresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class BaseContractModule {
  /**
   * Only one BaseContract.Presenter binding may exist in this component, or Dagger fails at
   * compile time.
   */
  @Binds
  abstract BaseContract.Presenter bindPresenter(BasePresenterImpl basePresenterImpl);
}

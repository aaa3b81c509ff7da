/*
 * Fragment-level injection of ActiveProcesssContract.Presenter yields an
 * ActiveProcessPresenterImpl, while ActiveProcessFragmentViewModule gives the matching View by
 * casting the injected fragment to ActiveProcessFragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.offers.activeprocess.ActiveProcessPresenterImpl;
import renteto.randstad_candidates.features.offers.main.offers.activeprocess.ActiveProcesssContract;

/**
 * Binds Presenter to ActiveProcessPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ActiveProcesssContractModule {
  /**
   * Only delegates to ActiveProcessPresenterImpl's binding, which must exist in this component or
   * a parent for the graph to compile.
   */
  @Binds
  abstract ActiveProcesssContract.Presenter bindPresenter(ActiveProcessPresenterImpl activeProcessPresenterImpl);
}

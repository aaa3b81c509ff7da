/*
 * Lets injections in a fragment's Hilt component request SingleFilterSelectionContract.Presenter
 * and receive SingleFilterSelectionPresenter, so the fragment depends only on the contract
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection.SingleFilterSelectionContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection.SingleFilterSelectionPresenter;

/**
 * Binds Presenter to SingleFilterSelectionPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SingleFilterSelectionContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the presenter's own binding, which
   * must exist in the graph or the component fails to build, as the build check requires.
   */
  @Binds
  abstract SingleFilterSelectionContract.Presenter bindPresenter(SingleFilterSelectionPresenter singleFilterSelectionPresenter);
}

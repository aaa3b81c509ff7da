/*
 * Lets injections in a fragment's Hilt component request SpecialtyFilterContract.Presenter and
 * receive SpecialtyFilterPresenter, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter.SpecialtyFilterContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter.SpecialtyFilterPresenter;

/**
 * Binds Presenter to SpecialtyFilterPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SpecialtyFilterContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the presenter's own binding, which
   * must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SpecialtyFilterContract.Presenter bindPresenter(SpecialtyFilterPresenter specialtyFilterPresenter);
}

/*
 * Resolves the filter-type list Presenter contract to FilterTypeListPresenterImpl for fragment
 * injection, so FilterTypeListFragment and its presenter meet only through contract types.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes.FilterTypeListContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes.FilterTypeListPresenterImpl;

/**
 * Binds Presenter to FilterTypeListPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class FilterTypeListContractModule {
  /**
   * The implementation's own dependencies must be reachable from FragmentComponent or its
   * ancestors, since that is where this binding is installed.
   */
  @Binds
  abstract FilterTypeListContract.Presenter bindPresenter(FilterTypeListPresenterImpl filterTypeListPresenterImpl);
}

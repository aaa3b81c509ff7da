package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes.FilterTypeListContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes.FilterTypeListFragment;

/**
 * Binds the View that FilterTypeListFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class FilterTypeListFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a FilterTypeListFragment.
   */
  @Provides
  static FilterTypeListFragment provideFilterTypeListFragment(Fragment fragment) {
    return (FilterTypeListFragment) fragment;
  }

  @Binds
  abstract FilterTypeListContract.View bindFilterTypeListContractView(FilterTypeListFragment filterTypeListFragment);
}

/*
 * Takes the Fragment that Hilt supplies to each fragment component, narrows it to
 * SingleFilterSelectionFragment, then exposes that same object as the contract's View, so a
 * presenter receives its screen by interface and never by concrete type.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection.SingleFilterSelectionContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection.SingleFilterSelectionFragment;

/**
 * Binds the View that SingleFilterSelectionFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SingleFilterSelectionFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a SingleFilterSelectionFragment.
   */
  @Provides
  static SingleFilterSelectionFragment provideSingleFilterSelectionFragment(Fragment fragment) {
    // The cast runs only when something in the graph requests this fragment type or the View, not
    // when the component is created.
    return (SingleFilterSelectionFragment) fragment;
  }

  /**
   * The View binding reuses the provider above, so both requests yield the same fragment object.
   */
  @Binds
  abstract SingleFilterSelectionContract.View bindSingleFilterSelectionContractView(SingleFilterSelectionFragment singleFilterSelectionFragment);
}

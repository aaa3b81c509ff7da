package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter.LocationFilterContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter.LocationFilterFragment;

/**
 * Binds the View that LocationFilterFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class LocationFilterFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a LocationFilterFragment.
   */
  @Provides
  static LocationFilterFragment provideLocationFilterFragment(Fragment fragment) {
    return (LocationFilterFragment) fragment;
  }

  @Binds
  abstract LocationFilterContract.View bindLocationFilterContractView(LocationFilterFragment locationFilterFragment);
}

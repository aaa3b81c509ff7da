package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.offers.favouriteoffers.FavouriteOffersContract;
import renteto.randstad_candidates.features.offers.main.offers.favouriteoffers.FavouriteOffersFragment;

/**
 * Binds the View that FavouriteOffersFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class FavouriteOffersFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a FavouriteOffersFragment.
   */
  @Provides
  static FavouriteOffersFragment provideFavouriteOffersFragment(Fragment fragment) {
    return (FavouriteOffersFragment) fragment;
  }

  @Binds
  abstract FavouriteOffersContract.View bindFavouriteOffersContractView(FavouriteOffersFragment favouriteOffersFragment);
}

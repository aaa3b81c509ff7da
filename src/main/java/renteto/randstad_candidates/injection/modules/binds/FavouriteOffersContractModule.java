/*
 * Makes the favourite-offers Presenter contract injectable in fragment components, resolved to
 * FavouriteOffersPresenterImpl, with FavouriteOffersFragment bound as its View by a sibling
 * module.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.main.offers.favouriteoffers.FavouriteOffersContract;
import renteto.randstad_candidates.features.offers.main.offers.favouriteoffers.FavouriteOffersPresenterImpl;

/**
 * Binds Presenter to FavouriteOffersPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class FavouriteOffersContractModule {
  /**
   * Unscoped, so each request builds a new FavouriteOffersPresenterImpl unless that class carries
   * its own scope.
   */
  @Binds
  abstract FavouriteOffersContract.Presenter bindPresenter(FavouriteOffersPresenterImpl favouriteOffersPresenterImpl);
}

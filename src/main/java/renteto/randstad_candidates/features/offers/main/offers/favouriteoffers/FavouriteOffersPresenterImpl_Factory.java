/*
 * Creates favourite-offers presenters with a no-argument constructor. Their view, string manager
 * and two interactors are assigned afterwards by the members injector.
 */
package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers;

import javax.inject.Provider;

public final class FavouriteOffersPresenterImpl_Factory implements Provider<FavouriteOffersPresenterImpl> {
  @Override
  public FavouriteOffersPresenterImpl get() {
    return newInstance();
  }

  public static FavouriteOffersPresenterImpl newInstance() {
    return new FavouriteOffersPresenterImpl();
  }
}

/*
 * Writes the favourite-offers presenter into the fragment's field.
 */
package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers;

public final class FavouriteOffersFragment_MembersInjector {
  public static void injectPresenter(FavouriteOffersFragment instance,
      FavouriteOffersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers;

/**
 * Single entry point that fills all injected fields of this fragment.
 */
public interface FavouriteOffersFragment_GeneratedInjector {
  void injectFavouriteOffersFragment(FavouriteOffersFragment fragment);
}

package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for FavouriteOffersFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects FavouriteOffersFragment's own fields as well as its base's.
 */
public abstract class Hilt_FavouriteOffersFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FavouriteOffersFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavouriteOffersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavouriteOffersFragment(UnsafeCasts.<FavouriteOffersFragment>unsafeCast(this));
    }
  }
}

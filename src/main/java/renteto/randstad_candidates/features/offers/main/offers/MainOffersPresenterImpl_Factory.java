/*
 * Builds offers presenters through a no-argument constructor. Their fields stay unset until the
 * members injector below assigns them.
 */
package renteto.randstad_candidates.features.offers.main.offers;

import javax.inject.Provider;

public final class MainOffersPresenterImpl_Factory implements Provider<MainOffersPresenterImpl> {
  @Override
  public MainOffersPresenterImpl get() {
    return newInstance();
  }

  public static MainOffersPresenterImpl newInstance() {
    return new MainOffersPresenterImpl();
  }
}

/*
 * Supplies presenters by calling the no-argument constructor, so every get() returns a fresh
 * instance rather than a shared one.
 */
package renteto.randstad_candidates.features.offers.main.offers.youroffers;

import javax.inject.Provider;

public final class YourOffersPresenterImpl_Factory implements Provider<YourOffersPresenterImpl> {
  @Override
  public YourOffersPresenterImpl get() {
    return newInstance();
  }

  public static YourOffersPresenterImpl newInstance() {
    return new YourOffersPresenterImpl();
  }
}

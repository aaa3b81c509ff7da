/*
 * Creates OfferDetailInteractorImpl through its no-argument constructor; the config manager is
 * injected later.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class OfferDetailInteractorImpl_Factory implements Provider {
  @Override
  public OfferDetailInteractorImpl get() {
    return newInstance();
  }

  public static OfferDetailInteractorImpl newInstance() {
    return new OfferDetailInteractorImpl();
  }
}

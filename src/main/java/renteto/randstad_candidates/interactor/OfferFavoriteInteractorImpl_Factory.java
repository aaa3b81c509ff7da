/*
 * Supplies OfferFavoriteInteractorImpl through the javax.inject Provider contract. Each get() call
 * builds a new, separate instance through newInstance().
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class OfferFavoriteInteractorImpl_Factory implements Provider<OfferFavoriteInteractorImpl> {
    public static OfferFavoriteInteractorImpl newInstance() {
        return new OfferFavoriteInteractorImpl();
    }

    @Override
    public OfferFavoriteInteractorImpl get() {
        return newInstance();
    }
}

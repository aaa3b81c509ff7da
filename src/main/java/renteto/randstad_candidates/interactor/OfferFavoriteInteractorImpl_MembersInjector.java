/*
 * Sets myProfileRemoteImpl on an OfferFavoriteInteractorImpl that already exists, so this
 * dependency arrives after the constructor has run, not through it.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class OfferFavoriteInteractorImpl_MembersInjector {
    public static void injectMyProfileRemoteImpl(OfferFavoriteInteractorImpl instance, MyProfileRemoteImpl myProfileRemoteImpl) {
        instance.myProfileRemoteImpl = myProfileRemoteImpl;
    }
}

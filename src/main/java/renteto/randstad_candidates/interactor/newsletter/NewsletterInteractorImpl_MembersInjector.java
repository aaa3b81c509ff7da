/*
 * Assigns the given MyProfileRemoteImpl to the interactor's myProfileRemote field, completing an
 * instance that the factory made without passing any arguments.
 */
package renteto.randstad_candidates.interactor.newsletter;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class NewsletterInteractorImpl_MembersInjector {
    public static void injectMyProfileRemote(NewsletterInteractorImpl newsletterInteractorImpl, MyProfileRemoteImpl myProfileRemoteImpl) {
        newsletterInteractorImpl.myProfileRemote = myProfileRemoteImpl;
    }
}

/*
 * Returns a new NewsletterMyProfileInteractorImpl from its no-argument constructor; the injector
 * sets the newsletter service afterwards.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterMyProfileInteractorImpl_Factory implements Provider {
    public static NewsletterMyProfileInteractorImpl newInstance() {
        return new NewsletterMyProfileInteractorImpl();
    }
}

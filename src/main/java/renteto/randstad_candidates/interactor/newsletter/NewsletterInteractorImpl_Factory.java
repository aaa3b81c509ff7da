/*
 * Creates a NewsletterInteractorImpl through its no-argument constructor; the profile remote is
 * assigned afterwards by the injector.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterInteractorImpl_Factory implements Provider {
    public static NewsletterInteractorImpl newInstance() {
        return new NewsletterInteractorImpl();
    }
}

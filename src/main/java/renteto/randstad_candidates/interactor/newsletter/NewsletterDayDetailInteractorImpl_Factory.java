/*
 * Returns a new NewsletterDayDetailInteractorImpl from its no-argument constructor; the service is
 * injected afterwards by the injector.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterDayDetailInteractorImpl_Factory implements Provider {
    public static NewsletterDayDetailInteractorImpl newInstance() {
        return new NewsletterDayDetailInteractorImpl();
    }
}

/*
 * Builds a NewsletterMyDashboardInteractorImpl with its no-argument constructor; the newsletter
 * service is supplied afterwards by the injector.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterMyDashboardInteractorImpl_Factory implements Provider {
    public static NewsletterMyDashboardInteractorImpl newInstance() {
        return new NewsletterMyDashboardInteractorImpl();
    }
}

/*
 * Stores the given NewsletterService in the dashboard interactor's newsletterService field, the
 * dependency that the factory's no-argument newInstance does not pass to the new instance.
 */
package renteto.randstad_candidates.interactor.newsletter;

import renteto.randstad_candidates.repository.remotes.NewsletterService;

public abstract class NewsletterMyDashboardInteractorImpl_MembersInjector {
    public static void injectNewsletterService(NewsletterMyDashboardInteractorImpl newsletterMyDashboardInteractorImpl, NewsletterService newsletterService) {
        newsletterMyDashboardInteractorImpl.newsletterService = newsletterService;
    }
}

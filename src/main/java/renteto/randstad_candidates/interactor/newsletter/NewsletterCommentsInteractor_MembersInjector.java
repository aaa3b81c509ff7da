/*
 * Sets the interactor's newsletterService field to the given service, completing an instance that
 * the factory built without any constructor arguments.
 */
package renteto.randstad_candidates.interactor.newsletter;

import renteto.randstad_candidates.repository.remotes.NewsletterService;

public abstract class NewsletterCommentsInteractor_MembersInjector {
    public static void injectNewsletterService(NewsletterCommentsInteractor newsletterCommentsInteractor, NewsletterService newsletterService) {
        newsletterCommentsInteractor.newsletterService = newsletterService;
    }
}

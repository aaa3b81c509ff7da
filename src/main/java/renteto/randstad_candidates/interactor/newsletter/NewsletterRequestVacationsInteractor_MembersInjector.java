/*
 * Writes the supplied NewsletterService into the vacations interactor's newsletterService field,
 * the dependency that the factory's no-argument newInstance leaves for this separate later step.
 */
package renteto.randstad_candidates.interactor.newsletter;

import renteto.randstad_candidates.repository.remotes.NewsletterService;

public abstract class NewsletterRequestVacationsInteractor_MembersInjector {
    public static void injectNewsletterService(NewsletterRequestVacationsInteractor newsletterRequestVacationsInteractor, NewsletterService newsletterService) {
        newsletterRequestVacationsInteractor.newsletterService = newsletterService;
    }
}

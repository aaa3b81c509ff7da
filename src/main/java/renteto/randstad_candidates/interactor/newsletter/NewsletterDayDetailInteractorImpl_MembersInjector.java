/*
 * Writes the supplied NewsletterService into the interactor's newsletterService field, the
 * dependency that the factory's argument-free construction leaves for this separate step.
 */
package renteto.randstad_candidates.interactor.newsletter;

import renteto.randstad_candidates.repository.remotes.NewsletterService;

public abstract class NewsletterDayDetailInteractorImpl_MembersInjector {
    public static void injectNewsletterService(NewsletterDayDetailInteractorImpl newsletterDayDetailInteractorImpl, NewsletterService newsletterService) {
        newsletterDayDetailInteractorImpl.newsletterService = newsletterService;
    }
}

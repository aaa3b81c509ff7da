/*
 * Assigns the given NewsletterService to the absence interactor's newsletterService field,
 * supplying what the factory's argument-free construction does not pass in, as a separate later
 * step.
 */
package renteto.randstad_candidates.interactor.newsletter;

import renteto.randstad_candidates.repository.remotes.NewsletterService;

public abstract class NewsletterProfileAbsenceInteractorImpl_MembersInjector {
    public static void injectNewsletterService(NewsletterProfileAbsenceInteractorImpl newsletterProfileAbsenceInteractorImpl, NewsletterService newsletterService) {
        newsletterProfileAbsenceInteractorImpl.newsletterService = newsletterService;
    }
}

/*
 * Puts the supplied NewsletterService into the interactor's newsletterService field, finishing an
 * instance that the factory constructed without passing any constructor arguments.
 */
package renteto.randstad_candidates.interactor.newsletter;

import renteto.randstad_candidates.repository.remotes.NewsletterService;

public abstract class NewsletterMyProfileInteractorImpl_MembersInjector {
    public static void injectNewsletterService(NewsletterMyProfileInteractorImpl newsletterMyProfileInteractorImpl, NewsletterService newsletterService) {
        newsletterMyProfileInteractorImpl.newsletterService = newsletterService;
    }
}

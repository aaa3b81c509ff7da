/*
 * Creates a NewsletterSickLeaveInteractorImpl with its no-argument constructor; the newsletter
 * service is assigned afterwards by the injector.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterSickLeaveInteractorImpl_Factory implements Provider {
    public static NewsletterSickLeaveInteractorImpl newInstance() {
        return new NewsletterSickLeaveInteractorImpl();
    }
}

/*
 * Creates a NewsletterProfileAbsenceInteractorImpl through its no-argument constructor; the
 * newsletter service is injected later by the members injector.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterProfileAbsenceInteractorImpl_Factory implements Provider {
    public static NewsletterProfileAbsenceInteractorImpl newInstance() {
        return new NewsletterProfileAbsenceInteractorImpl();
    }
}

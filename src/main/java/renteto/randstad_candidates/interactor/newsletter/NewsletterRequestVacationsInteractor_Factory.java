/*
 * Builds a NewsletterRequestVacationsInteractor with its no-argument constructor; its newsletter
 * service is injected afterwards by the injector.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterRequestVacationsInteractor_Factory implements Provider {
    public static NewsletterRequestVacationsInteractor newInstance() {
        return new NewsletterRequestVacationsInteractor();
    }
}

/*
 * Creates a NewsletterCommentsInteractor with its no-argument constructor; the injector sets its
 * service field afterwards.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterCommentsInteractor_Factory implements Provider {
    public static NewsletterCommentsInteractor newInstance() {
        return new NewsletterCommentsInteractor();
    }
}

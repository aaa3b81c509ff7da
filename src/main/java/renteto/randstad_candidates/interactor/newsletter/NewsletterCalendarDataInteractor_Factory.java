/*
 * Builds a NewsletterCalendarDataInteractor with its no-argument constructor; the newsletter
 * service arrives through the members injector.
 */
package renteto.randstad_candidates.interactor.newsletter;

import dagger.internal.Provider;

public abstract class NewsletterCalendarDataInteractor_Factory implements Provider {
    public static NewsletterCalendarDataInteractor newInstance() {
        return new NewsletterCalendarDataInteractor();
    }
}

/*
 * Returns a new NewsletterDayDetailPresenterImpl from its no-argument constructor on each call,
 * with its fields set separately.
 */
package renteto.randstad_candidates.features.newsletters.daydetail;

import dagger.internal.Provider;

public abstract class NewsletterDayDetailPresenterImpl_Factory implements Provider {
  public static NewsletterDayDetailPresenterImpl newInstance() {
    return new NewsletterDayDetailPresenterImpl();
  }
}

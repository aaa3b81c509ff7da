/*
 * Returns a new NewsletterSickPresenterImpl from its no-argument constructor on each call. Its
 * fields are filled separately.
 */
package renteto.randstad_candidates.features.newsletters.sickleave;

import dagger.internal.Provider;

public abstract class NewsletterSickPresenterImpl_Factory implements Provider<NewsletterSickPresenterImpl> {
  public static NewsletterSickPresenterImpl newInstance() {
    return new NewsletterSickPresenterImpl();
  }
}

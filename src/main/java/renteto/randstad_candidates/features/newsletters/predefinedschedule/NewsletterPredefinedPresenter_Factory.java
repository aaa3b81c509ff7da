/*
 * Creates a new NewsletterPredefinedPresenter with its no-argument constructor on every call.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule;

import dagger.internal.Provider;

public abstract class NewsletterPredefinedPresenter_Factory implements Provider {
  public static NewsletterPredefinedPresenter newInstance() {
    return new NewsletterPredefinedPresenter();
  }
}

/*
 * Makes a dashboard presenter with its no-argument constructor and passes in none of its
 * dependencies.
 */
package renteto.randstad_candidates.features.newsletters.dashboard;

import dagger.internal.Provider;

public abstract class NewsletterMyDashboardPresenterImpl_Factory implements Provider {
  public static NewsletterMyDashboardPresenterImpl newInstance() {
    return new NewsletterMyDashboardPresenterImpl();
  }
}

/*
 * Returns a new NewsletterContractsPresenterImpl built with its no-argument constructor on each
 * call, leaving its injected fields unset.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity;

import dagger.internal.Provider;

public abstract class NewsletterContractsPresenterImpl_Factory implements Provider {
  public static NewsletterContractsPresenterImpl newInstance() {
    return new NewsletterContractsPresenterImpl();
  }
}

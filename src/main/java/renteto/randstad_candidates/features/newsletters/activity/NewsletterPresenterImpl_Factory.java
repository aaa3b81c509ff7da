/*
 * Returns a new newsletter presenter made with no arguments; its view and interactor are assigned
 * by separate setters.
 */
package renteto.randstad_candidates.features.newsletters.activity;

import dagger.internal.Provider;

public abstract class NewsletterPresenterImpl_Factory implements Provider {
  public static NewsletterPresenterImpl newInstance() {
    return new NewsletterPresenterImpl();
  }
}

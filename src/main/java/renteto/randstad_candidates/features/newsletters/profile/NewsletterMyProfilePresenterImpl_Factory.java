/*
 * Constructs the my-profile presenter with no arguments; its view and interactor are assigned
 * afterwards by its members injector.
 */
package renteto.randstad_candidates.features.newsletters.profile;

import dagger.internal.Provider;

public abstract class NewsletterMyProfilePresenterImpl_Factory implements Provider {
  public static NewsletterMyProfilePresenterImpl newInstance() {
    return new NewsletterMyProfilePresenterImpl();
  }
}

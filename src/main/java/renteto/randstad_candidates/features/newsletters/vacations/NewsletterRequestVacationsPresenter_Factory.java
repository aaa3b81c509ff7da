/*
 * newInstance() returns a NewsletterRequestVacationsPresenter built with its no-argument
 * constructor; its injected fields are not set here.
 */
package renteto.randstad_candidates.features.newsletters.vacations;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class NewsletterRequestVacationsPresenter_Factory implements Provider {
  public static NewsletterRequestVacationsPresenter newInstance() {
    return new NewsletterRequestVacationsPresenter();
  }
}

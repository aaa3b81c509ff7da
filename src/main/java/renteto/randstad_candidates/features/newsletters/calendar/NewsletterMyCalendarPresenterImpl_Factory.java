/*
 * Builds a calendar presenter through its no-argument constructor; its view and interactor fields
 * are not set here.
 */
package renteto.randstad_candidates.features.newsletters.calendar;

import dagger.internal.Provider;

public abstract class NewsletterMyCalendarPresenterImpl_Factory implements Provider {
  public static NewsletterMyCalendarPresenterImpl newInstance() {
    return new NewsletterMyCalendarPresenterImpl();
  }
}

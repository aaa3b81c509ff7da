/*
 * Creates a new NewsletterReportDaysPresenter with its no-argument constructor on each call. Its
 * view and string manager are set separately.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays;

import dagger.internal.Provider;

public abstract class NewsletterReportDaysPresenter_Factory implements Provider<NewsletterReportDaysPresenter> {
  public static NewsletterReportDaysPresenter newInstance() {
    return new NewsletterReportDaysPresenter();
  }
}

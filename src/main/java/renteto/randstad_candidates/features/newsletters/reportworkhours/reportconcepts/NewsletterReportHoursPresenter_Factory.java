/*
 * Builds a NewsletterReportHoursPresenter with its no-argument constructor on every call. Its view
 * and string manager are set afterwards by its members injector.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts;

import dagger.internal.Provider;

public abstract class NewsletterReportHoursPresenter_Factory implements Provider<NewsletterReportHoursPresenter> {
  public static NewsletterReportHoursPresenter newInstance() {
    return new NewsletterReportHoursPresenter();
  }
}

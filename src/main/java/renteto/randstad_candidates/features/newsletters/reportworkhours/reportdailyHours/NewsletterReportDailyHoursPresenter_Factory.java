/*
 * Returns a fresh NewsletterReportDailyHoursPresenter from its no-argument constructor on every
 * call. Its view and string manager are injected separately.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours;

import dagger.internal.Provider;

public abstract class NewsletterReportDailyHoursPresenter_Factory implements Provider<NewsletterReportDailyHoursPresenter> {
  public static NewsletterReportDailyHoursPresenter newInstance() {
    return new NewsletterReportDailyHoursPresenter();
  }
}

/*
 * Fills the daily hours presenter's view and string manager fields by direct assignment. The two
 * setters are independent, so their order does not matter, and each call replaces the earlier
 * value.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterReportDailyHoursPresenter_MembersInjector  {
  public static void injectView(NewsletterReportDailyHoursPresenter instance,
      NewsletterReportDailyHoursContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(NewsletterReportDailyHoursPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

/*
 * Sets the days presenter's view and string manager by direct field assignment. The two calls may
 * run in either order, and a repeated call replaces the stored value.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterReportDaysPresenter_MembersInjector  {
  public static void injectView(NewsletterReportDaysPresenter instance,
      NewsletterReportDaysContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(NewsletterReportDaysPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

/*
 * Sets the hours presenter's view, typed as the concepts contract's View, and its string manager
 * by plain field assignment. Each call overwrites the previous value.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterReportHoursPresenter_MembersInjector  {
  public static void injectView(NewsletterReportHoursPresenter instance,
      NewsletterReportConceptsContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(NewsletterReportHoursPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

/*
 * Static helpers that each write one dependency, the presenter or the string manager, straight
 * into a field of the activity. The activity's fields must therefore be visible to this package.
 */
package renteto.randstad_candidates.features.newsletters.profile.reportlist;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterListReportActivity_MembersInjector  {
  public static void injectPresenter(NewsletterListReportActivity instance,
      NewsletterListReportContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringManager(NewsletterListReportActivity instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

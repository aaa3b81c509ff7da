/*
 * Static setters that fill a month comment presenter's view, string manager, comment interactor
 * and dashboard interactor by direct field writes. Each writes exactly one field without checks,
 * so a null argument is stored unchanged and calling one twice keeps the later value.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments;

import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractor;
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterMonthCommentPresenterImpl_MembersInjector {
  public static void injectCommentView(NewsletterMonthCommentPresenterImpl instance,
      NewsletterMonthCommentContract.View commentView) {
    instance.commentView = commentView;
  }

  public static void injectStringManager(NewsletterMonthCommentPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * Holds the interactor that adds comments, separate from the dashboard interactor set below.
   */
  public static void injectCommentInteractor(NewsletterMonthCommentPresenterImpl instance,
      NewsletterAddCommentInteractor commentInteractor) {
    instance.commentInteractor = commentInteractor;
  }

  public static void injectMyScheduleInteractor(NewsletterMonthCommentPresenterImpl instance,
      NewsletterMyDashboardInteractorImpl myScheduleInteractor) {
    instance.myScheduleInteractor = myScheduleInteractor;
  }
}

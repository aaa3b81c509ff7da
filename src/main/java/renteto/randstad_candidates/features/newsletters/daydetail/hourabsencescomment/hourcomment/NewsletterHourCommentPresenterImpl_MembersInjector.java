/*
 * Fills in the three fields of NewsletterHourCommentPresenterImpl: the hour-comment view, the
 * add-comment interactor and the string manager. The interactor and string manager have the same
 * types as those of the absence-comment presenter. Each method sets one field directly, so the
 * calls can run in any order. A repeated call overwrites the field, and nothing checks for null.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment;

import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterHourCommentPresenterImpl_MembersInjector {
  public static void injectHourCommentView(NewsletterHourCommentPresenterImpl instance,
      NewsletterHourCommentContract.View hourCommentView) {
    instance.hourCommentView = hourCommentView;
  }

  public static void injectCommentInteractor(NewsletterHourCommentPresenterImpl instance,
      NewsletterAddCommentInteractor commentInteractor) {
    instance.commentInteractor = commentInteractor;
  }

  public static void injectStringManager(NewsletterHourCommentPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

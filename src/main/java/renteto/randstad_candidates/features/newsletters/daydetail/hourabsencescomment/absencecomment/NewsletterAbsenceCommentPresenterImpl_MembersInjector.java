/*
 * Supplies NewsletterAbsenceCommentPresenterImpl with its three dependencies: a string manager,
 * the absence-comment view and the add-comment interactor. Each static method writes exactly one
 * field and does not depend on the others, so they can run in any order. None of them checks for
 * null, and a repeated call overwrites the field.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment;

import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterAbsenceCommentPresenterImpl_MembersInjector {
  public static void injectStringManager(NewsletterAbsenceCommentPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectAbsenceCommentView(NewsletterAbsenceCommentPresenterImpl instance,
      NewsletterAbsenceCommentContract.View absenceCommentView) {
    instance.absenceCommentView = absenceCommentView;
  }

  public static void injectCommentInteractor(NewsletterAbsenceCommentPresenterImpl instance,
      NewsletterAddCommentInteractor commentInteractor) {
    instance.commentInteractor = commentInteractor;
  }
}

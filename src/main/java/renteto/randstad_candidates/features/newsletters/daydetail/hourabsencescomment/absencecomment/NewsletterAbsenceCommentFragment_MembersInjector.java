/*
 * Stores the supplied presenter in the fragment's presenter field. This is the only member this
 * injector sets.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment;

public abstract class NewsletterAbsenceCommentFragment_MembersInjector {
  public static void injectPresenter(NewsletterAbsenceCommentFragment instance,
      NewsletterAbsenceCommentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Assigns the given presenter to the activity's presenter field exactly as passed, null included.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity;

public abstract class NewsletterAddCommentsActivity_MembersInjector {
  public static void injectPresenter(NewsletterAddCommentsActivity instance,
      NewsletterAddCommentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Connects the presenter to its view by writing the given reference into addCommentView. A second
 * call replaces the earlier view.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity;

public abstract class NewsletterAddCommentsPresenter_MembersInjector {
  public static void injectAddCommentView(NewsletterAddCommentsPresenter instance,
      NewsletterAddCommentsContract.View addCommentView) {
    instance.addCommentView = addCommentView;
  }
}

/*
 * Sets the presenter's commentView field to the given view, overwriting any earlier value without
 * a null check.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity;

public abstract class NewsletterCommentPresenterImpl_MembersInjector {
  public static void injectCommentView(NewsletterCommentPresenterImpl instance,
      NewsletterCommentContract.View commentView) {
    instance.commentView = commentView;
  }
}

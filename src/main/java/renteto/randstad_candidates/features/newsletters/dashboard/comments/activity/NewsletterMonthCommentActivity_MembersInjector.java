/*
 * Stores the given presenter in the activity's commentPresenter field, replacing any earlier one
 * without checking for null.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity;

public abstract class NewsletterMonthCommentActivity_MembersInjector {
  public static void injectCommentPresenter(NewsletterMonthCommentActivity instance,
      NewsletterCommentContract.Presenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }
}

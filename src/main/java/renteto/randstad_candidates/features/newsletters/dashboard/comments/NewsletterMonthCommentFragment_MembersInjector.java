/*
 * Assigns the given presenter to the month comment fragment's presenter field, overwriting
 * whatever value it held.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments;

public abstract class NewsletterMonthCommentFragment_MembersInjector {
  public static void injectPresenter(NewsletterMonthCommentFragment instance,
      NewsletterMonthCommentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

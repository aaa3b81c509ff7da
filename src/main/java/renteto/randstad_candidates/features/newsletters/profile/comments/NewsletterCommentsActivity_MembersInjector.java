/*
 * Sets the comments activity's presenter and stringManager fields with one static setter each;
 * both fields must be writable from this package, and the setters may run in any order.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterCommentsActivity_MembersInjector {
  public static void injectPresenter(NewsletterCommentsActivity instance,
      NewsletterCommentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringManager(NewsletterCommentsActivity instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

/*
 * Completes a comments presenter by assigning its StringManager, PreferencesManager, view and
 * comments interactor. Each setter writes exactly one field and returns, so the presenter stays
 * partly filled until all four have run.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments;

import renteto.randstad_candidates.interactor.newsletter.NewsletterCommentsInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterCommentsPresenter_MembersInjector {
  public static void injectStringManager(NewsletterCommentsPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(NewsletterCommentsPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The view is stored as the contract interface, not as a concrete activity type.
   */
  public static void injectView(NewsletterCommentsPresenter instance,
      NewsletterCommentsContract.View view) {
    instance.view = view;
  }

  /**
   * Unlike the other presenters here, this one receives its interactor as
   * NewsletterCommentsInteractor rather than as a class ending in Impl.
   */
  public static void injectNewsletterCommentsInteractor(NewsletterCommentsPresenter instance,
      NewsletterCommentsInteractor newsletterCommentsInteractor) {
    instance.newsletterCommentsInteractor = newsletterCommentsInteractor;
  }
}

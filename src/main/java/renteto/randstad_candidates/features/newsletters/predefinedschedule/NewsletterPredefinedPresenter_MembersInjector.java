/*
 * Sets the three dependencies of NewsletterPredefinedPresenter: the profile interactor, the view
 * and the string manager. The interactor parameter is the concrete
 * NewsletterMyProfileInteractorImpl class rather than an interface. Each method assigns one field
 * directly, so the order of calls does not matter. A repeated call overwrites the field, and null
 * is stored as given.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule;

import renteto.randstad_candidates.interactor.newsletter.NewsletterMyProfileInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterPredefinedPresenter_MembersInjector {
  public static void injectMyProfileInteractor(NewsletterPredefinedPresenter instance,
      NewsletterMyProfileInteractorImpl myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  public static void injectNewsletterPredefinedView(NewsletterPredefinedPresenter instance,
      NewsletterPredefinedContract.View newsletterPredefinedView) {
    instance.newsletterPredefinedView = newsletterPredefinedView;
  }

  public static void injectStringManager(NewsletterPredefinedPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

/*
 * Fills the sick leave presenter's view, string manager and sick leave interactor by direct field
 * assignment. The interactor parameter is the concrete NewsletterSickLeaveInteractorImpl class, so
 * only that type fits here. No argument is checked, so a null is stored as given.
 */
package renteto.randstad_candidates.features.newsletters.sickleave;

import renteto.randstad_candidates.interactor.newsletter.NewsletterSickLeaveInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterSickPresenterImpl_MembersInjector  {
  public static void injectSickView(NewsletterSickPresenterImpl instance,
      NewsletterSickContract.View sickView) {
    instance.sickView = sickView;
  }

  public static void injectStringManager(NewsletterSickPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectMySickLeaveInteractor(NewsletterSickPresenterImpl instance,
      NewsletterSickLeaveInteractorImpl mySickLeaveInteractor) {
    instance.mySickLeaveInteractor = mySickLeaveInteractor;
  }
}

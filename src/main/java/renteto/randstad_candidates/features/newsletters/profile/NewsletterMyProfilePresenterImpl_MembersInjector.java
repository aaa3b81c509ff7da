/*
 * Completes a my-profile presenter after construction by writing its view and its interactor into
 * fields visible within the package.
 */
package renteto.randstad_candidates.features.newsletters.profile;

import renteto.randstad_candidates.interactor.newsletter.NewsletterMyProfileInteractorImpl;

public abstract class NewsletterMyProfilePresenterImpl_MembersInjector {
  public static void injectMyProfileView(NewsletterMyProfilePresenterImpl instance,
      NewsletterMyProfileContract.View myProfileView) {
    instance.myProfileView = myProfileView;
  }

  /**
   * The parameter is the concrete NewsletterMyProfileInteractorImpl class rather than an
   * interface, so the presenter's field must accept that class.
   */
  public static void injectMyProfileInteractor(NewsletterMyProfilePresenterImpl instance,
      NewsletterMyProfileInteractorImpl myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }
}

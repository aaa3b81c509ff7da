/*
 * Two static setters that write a newsletter presenter's view and its dashboard interactor into
 * its fields; each touches only its own field, so they may run in any order.
 */
package renteto.randstad_candidates.features.newsletters.activity;

import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl;

public abstract class NewsletterPresenterImpl_MembersInjector {
  public static void injectNewsletterView(NewsletterPresenterImpl instance,
      NewsletterContract.View newsletterView) {
    instance.newsletterView = newsletterView;
  }

  public static void injectMyScheduleInteractor(NewsletterPresenterImpl instance,
      NewsletterMyDashboardInteractorImpl myScheduleInteractor) {
    instance.myScheduleInteractor = myScheduleInteractor;
  }
}

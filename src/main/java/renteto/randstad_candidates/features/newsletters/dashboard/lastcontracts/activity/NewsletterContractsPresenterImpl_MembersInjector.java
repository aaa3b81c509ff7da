/*
 * Assigns the presenter's two injected fields, the contracts view and the dashboard interactor,
 * with one static method each. Neither method checks for null, and each call overwrites its field.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity;

import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl;

public abstract class NewsletterContractsPresenterImpl_MembersInjector {
  public static void injectContractsView(NewsletterContractsPresenterImpl instance,
      NewsletterContractsContract.View contractsView) {
    instance.contractsView = contractsView;
  }

  public static void injectMyScheduleInteractor(NewsletterContractsPresenterImpl instance,
      NewsletterMyDashboardInteractorImpl myScheduleInteractor) {
    instance.myScheduleInteractor = myScheduleInteractor;
  }
}

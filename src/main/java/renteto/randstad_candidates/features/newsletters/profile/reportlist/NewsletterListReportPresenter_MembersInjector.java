/*
 * Static setters that fill the presenter's five dependencies after construction: the string and
 * preferences managers, its view, and two interactors. Each one assigns its argument directly, so
 * a second call replaces the earlier value and a null argument leaves the field null.
 */
package renteto.randstad_candidates.features.newsletters.profile.reportlist;

import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractor;
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterListReportPresenter_MembersInjector  {
  public static void injectStringManager(NewsletterListReportPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(NewsletterListReportPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Gives the presenter the contract's View, so it holds a reference to the screen it drives.
   */
  public static void injectContractsView(NewsletterListReportPresenter instance,
      NewsletterListReportContract.View contractsView) {
    instance.contractsView = contractsView;
  }

  /**
   * Takes the concrete NewsletterMyDashboardInteractorImpl class rather than an interface, so only
   * that type can be supplied here.
   */
  public static void injectMyScheduleInteractor(NewsletterListReportPresenter instance,
      NewsletterMyDashboardInteractorImpl myScheduleInteractor) {
    instance.myScheduleInteractor = myScheduleInteractor;
  }

  public static void injectCalendarDataInteractor(NewsletterListReportPresenter instance,
      NewsletterCalendarDataInteractor calendarDataInteractor) {
    instance.calendarDataInteractor = calendarDataInteractor;
  }
}

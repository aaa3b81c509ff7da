/*
 * Four static setters that fill a dashboard presenter's view, dashboard interactor, calendar-data
 * interactor and string manager, each by writing one field directly. They share no state and check
 * nothing, so a null argument is stored as is.
 */
package renteto.randstad_candidates.features.newsletters.dashboard;

import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractor;
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterMyDashboardPresenterImpl_MembersInjector {
  public static void injectMyScheduleView(NewsletterMyDashboardPresenterImpl instance,
      NewsletterMyDashboardContract.View myScheduleView) {
    instance.myScheduleView = myScheduleView;
  }

  public static void injectMyScheduleInteractor(NewsletterMyDashboardPresenterImpl instance,
      NewsletterMyDashboardInteractorImpl myScheduleInteractor) {
    instance.myScheduleInteractor = myScheduleInteractor;
  }

  /**
   * The same presenter gets a second interactor type here, alongside the dashboard one set above.
   */
  public static void injectCalendarDataInteractor(NewsletterMyDashboardPresenterImpl instance,
      NewsletterCalendarDataInteractor calendarDataInteractor) {
    instance.calendarDataInteractor = calendarDataInteractor;
  }

  public static void injectStringManager(NewsletterMyDashboardPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

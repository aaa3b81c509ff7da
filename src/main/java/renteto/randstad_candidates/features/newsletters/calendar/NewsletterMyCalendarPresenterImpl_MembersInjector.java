/*
 * Setters that fill the calendar presenter's view and calendar-data interactor fields by writing
 * each one directly.
 */
package renteto.randstad_candidates.features.newsletters.calendar;

import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractor;

public abstract class NewsletterMyCalendarPresenterImpl_MembersInjector {
  public static void injectMyScheduleView(NewsletterMyCalendarPresenterImpl instance,
      NewsletterMyCalendarContract.View myScheduleView) {
    instance.myScheduleView = myScheduleView;
  }

  /**
   * Independent of the view setter; until it runs, the interactor field keeps whatever the
   * presenter's constructor left there.
   */
  public static void injectGetCalendarDataInteractor(NewsletterMyCalendarPresenterImpl instance,
      NewsletterCalendarDataInteractor getCalendarDataInteractor) {
    instance.getCalendarDataInteractor = getCalendarDataInteractor;
  }
}

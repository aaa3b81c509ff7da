/*
 * Puts the given calendar presenter into the fragment's mySchedulePresenter field, replacing any
 * earlier value.
 */
package renteto.randstad_candidates.features.newsletters.calendar;

public abstract class NewsletterMyCalendarFragment_MembersInjector {
  public static void injectMySchedulePresenter(NewsletterMyCalendarFragment instance,
      NewsletterMyCalendarContract.Presenter mySchedulePresenter) {
    instance.mySchedulePresenter = mySchedulePresenter;
  }
}

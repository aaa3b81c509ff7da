/*
 * Writes the dashboard presenter into the fragment's mySchedulePresenter field, which cannot be
 * private since this writes it.
 */
package renteto.randstad_candidates.features.newsletters.dashboard;

public abstract class NewsletterMyDashboardFragment_MembersInjector {
  public static void injectMySchedulePresenter(NewsletterMyDashboardFragment instance,
      NewsletterMyDashboardContract.Presenter mySchedulePresenter) {
    instance.mySchedulePresenter = mySchedulePresenter;
  }
}

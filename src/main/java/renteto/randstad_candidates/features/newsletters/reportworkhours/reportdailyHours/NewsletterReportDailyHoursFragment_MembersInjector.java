/*
 * Stores the daily hours contract presenter in the fragment's presenter field by direct
 * assignment, overwriting whatever was there.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours;

public abstract class NewsletterReportDailyHoursFragment_MembersInjector  {
  public static void injectPresenter(NewsletterReportDailyHoursFragment instance,
      NewsletterReportDailyHoursContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

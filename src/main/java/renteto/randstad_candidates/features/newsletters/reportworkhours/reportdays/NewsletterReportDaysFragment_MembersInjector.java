/*
 * Puts the days contract presenter into the fragment's presenter field, overwriting any earlier
 * value.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays;

public abstract class NewsletterReportDaysFragment_MembersInjector  {
  public static void injectPresenter(NewsletterReportDaysFragment instance,
      NewsletterReportDaysContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

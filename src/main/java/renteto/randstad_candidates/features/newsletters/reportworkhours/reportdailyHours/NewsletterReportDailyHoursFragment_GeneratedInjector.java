package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours;

/**
 * The Dagger component implements this to inject the daily-hours fragment.
 */
public interface NewsletterReportDailyHoursFragment_GeneratedInjector {
  void injectNewsletterReportDailyHoursFragment(
      NewsletterReportDailyHoursFragment newsletterReportDailyHoursFragment);
}

package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays;

/**
 * The Dagger component implements this to inject the days fragment.
 */
public interface NewsletterReportDaysFragment_GeneratedInjector {
  void injectNewsletterReportDaysFragment(NewsletterReportDaysFragment newsletterReportDaysFragment);
}

package renteto.randstad_candidates.features.newsletters.profile.reportlist;

/**
 * Entry point that the Dagger component implements so the base class can inject this activity.
 */
public interface NewsletterListReportActivity_GeneratedInjector {
  void injectNewsletterListReportActivity(NewsletterListReportActivity newsletterListReportActivity);
}

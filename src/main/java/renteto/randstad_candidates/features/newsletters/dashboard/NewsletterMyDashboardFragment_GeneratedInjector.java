package renteto.randstad_candidates.features.newsletters.dashboard;

/**
 * Cast target used to inject NewsletterMyDashboardFragment's fields from its component.
 */
public interface NewsletterMyDashboardFragment_GeneratedInjector {
  void injectNewsletterMyDashboardFragment(
      NewsletterMyDashboardFragment newsletterMyDashboardFragment);
}

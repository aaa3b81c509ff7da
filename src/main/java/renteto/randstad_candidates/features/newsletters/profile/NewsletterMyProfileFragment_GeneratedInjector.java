package renteto.randstad_candidates.features.newsletters.profile;

/**
 * Injection entry point for NewsletterMyProfileFragment's non-private injected fields.
 */
public interface NewsletterMyProfileFragment_GeneratedInjector {
  void injectNewsletterMyProfileFragment(NewsletterMyProfileFragment newsletterMyProfileFragment);
}

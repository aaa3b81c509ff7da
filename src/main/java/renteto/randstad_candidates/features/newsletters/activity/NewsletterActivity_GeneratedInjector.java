package renteto.randstad_candidates.features.newsletters.activity;

/**
 * Cast target for generatedComponent(); it fills NewsletterActivity's fields.
 */
public interface NewsletterActivity_GeneratedInjector {
  void injectNewsletterActivity(NewsletterActivity newsletterActivity);
}

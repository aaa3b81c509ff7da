package renteto.randstad_candidates.features.newsletters.profile.comments;

/**
 * Injection entry point, reached by casting generatedComponent() in
 * Hilt_NewsletterCommentsActivity.
 */
public interface NewsletterCommentsActivity_GeneratedInjector {
  void injectNewsletterCommentsActivity(NewsletterCommentsActivity newsletterCommentsActivity);
}

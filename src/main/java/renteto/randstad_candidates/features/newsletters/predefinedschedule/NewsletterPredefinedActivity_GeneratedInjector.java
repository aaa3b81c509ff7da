package renteto.randstad_candidates.features.newsletters.predefinedschedule;

/**
 * Implemented by the component; fills the fields of NewsletterPredefinedActivity.
 */
public interface NewsletterPredefinedActivity_GeneratedInjector {
  void injectNewsletterPredefinedActivity(
      NewsletterPredefinedActivity newsletterPredefinedActivity);
}

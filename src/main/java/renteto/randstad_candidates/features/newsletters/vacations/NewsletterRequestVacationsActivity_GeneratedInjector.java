package renteto.randstad_candidates.features.newsletters.vacations;

/**
 * Component entry point that fills the activity's injected fields.
 */
public interface NewsletterRequestVacationsActivity_GeneratedInjector {
  void injectNewsletterRequestVacationsActivity(
      NewsletterRequestVacationsActivity newsletterRequestVacationsActivity);
}

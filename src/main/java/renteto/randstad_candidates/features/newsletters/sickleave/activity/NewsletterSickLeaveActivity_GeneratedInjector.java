package renteto.randstad_candidates.features.newsletters.sickleave.activity;

/**
 * Component entry point that fills the activity's injected fields.
 */
public interface NewsletterSickLeaveActivity_GeneratedInjector {
  void injectNewsletterSickLeaveActivity(
      NewsletterSickLeaveActivity newsletterSickLeaveActivity);
}

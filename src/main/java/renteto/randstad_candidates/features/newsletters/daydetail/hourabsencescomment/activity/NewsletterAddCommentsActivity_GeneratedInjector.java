package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity;

/**
 * Implemented by the component; fills the fields of NewsletterAddCommentsActivity.
 */
public interface NewsletterAddCommentsActivity_GeneratedInjector {
  void injectNewsletterAddCommentsActivity(
      NewsletterAddCommentsActivity newsletterAddCommentsActivity);
}

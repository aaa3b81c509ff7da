package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment;

/**
 * Implemented by the component; fills the fields of NewsletterHourCommentFragment.
 */
public interface NewsletterHourCommentFragment_GeneratedInjector {
  void injectNewsletterHourCommentFragment(
      NewsletterHourCommentFragment newsletterHourCommentFragment);
}

package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment;

/**
 * Implemented by the component; fills the fields of NewsletterAbsenceCommentFragment.
 */
public interface NewsletterAbsenceCommentFragment_GeneratedInjector {
  void injectNewsletterAbsenceCommentFragment(
      NewsletterAbsenceCommentFragment newsletterAbsenceCommentFragment);
}

package renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity;

/**
 * Implemented by the component; fills the fields of NewsletterEditAbsenceActivity.
 */
public interface NewsletterEditAbsenceActivity_GeneratedInjector {
  void injectNewsletterEditAbsenceActivity(
      NewsletterEditAbsenceActivity newsletterEditAbsenceActivity);
}

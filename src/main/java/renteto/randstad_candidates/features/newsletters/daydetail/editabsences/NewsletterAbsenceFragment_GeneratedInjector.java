package renteto.randstad_candidates.features.newsletters.daydetail.editabsences;

/**
 * The component is cast to this type to fill the fragment's injected fields.
 */
public interface NewsletterAbsenceFragment_GeneratedInjector {
  void injectNewsletterAbsenceFragment(NewsletterAbsenceFragment newsletterAbsenceFragment);
}

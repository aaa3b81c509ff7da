package renteto.randstad_candidates.features.newsletters.profile.absences;

/**
 * Injection entry point for NewsletterProfileAbsenceFragment's injected fields.
 */
public interface NewsletterProfileAbsenceFragment_GeneratedInjector {
  void injectNewsletterProfileAbsenceFragment(
      NewsletterProfileAbsenceFragment newsletterProfileAbsenceFragment);
}

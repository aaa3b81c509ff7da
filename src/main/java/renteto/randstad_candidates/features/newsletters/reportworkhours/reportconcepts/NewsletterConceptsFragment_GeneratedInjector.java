package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts;

/**
 * The Dagger component implements this to inject the concepts fragment.
 */
public interface NewsletterConceptsFragment_GeneratedInjector {
  void injectNewsletterConceptsFragment(NewsletterConceptsFragment newsletterConceptsFragment);
}

package renteto.randstad_candidates.features.digitalmindset.results;

/**
 * The component implements this so the results fragment can request injection of its fields.
 */
public interface DigitalMindsetResultsFragment_GeneratedInjector {
  void injectDigitalMindsetResultsFragment(DigitalMindsetResultsFragment digitalMindsetResultsFragment);
}

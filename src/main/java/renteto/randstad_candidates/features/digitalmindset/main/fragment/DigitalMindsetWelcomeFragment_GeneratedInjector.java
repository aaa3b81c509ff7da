package renteto.randstad_candidates.features.digitalmindset.main.fragment;

/**
 * The component implements this so the welcome fragment can request injection of its fields.
 */
public interface DigitalMindsetWelcomeFragment_GeneratedInjector {
  void injectDigitalMindsetWelcomeFragment(DigitalMindsetWelcomeFragment digitalMindsetWelcomeFragment);
}

package renteto.randstad_candidates.features.wizards.nif.welcome;

/**
 * Hilt entry point that fills this fragment's injected fields.
 */
public interface WizardNifWelcomeFragment_GeneratedInjector {
  void injectWizardNifWelcomeFragment(WizardNifWelcomeFragment wizardNifWelcomeFragment);
}

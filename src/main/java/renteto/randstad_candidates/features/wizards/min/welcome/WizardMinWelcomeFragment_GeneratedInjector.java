package renteto.randstad_candidates.features.wizards.min.welcome;

/**
 * The Hilt component implements this to fill the injected fields of a WizardMinWelcomeFragment.
 */
public interface WizardMinWelcomeFragment_GeneratedInjector {
  void injectWizardMinWelcomeFragment(WizardMinWelcomeFragment wizardMinWelcomeFragment);
}

package renteto.randstad_candidates.features.wizards.min.error;

/**
 * The Hilt component implements this to fill the injected fields of a WizardMinErrorFragment.
 */
public interface WizardMinErrorFragment_GeneratedInjector {
  void injectWizardMinErrorFragment(WizardMinErrorFragment wizardMinErrorFragment);
}

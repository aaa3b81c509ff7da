package renteto.randstad_candidates.features.wizards.min.location;

/**
 * The Hilt component implements this to fill the injected fields of a WizardMinLocationFragment.
 */
public interface WizardMinLocationFragment_GeneratedInjector {
  void injectWizardMinLocationFragment(WizardMinLocationFragment wizardMinLocationFragment);
}

package renteto.randstad_candidates.features.wizards.min.personal;

/**
 * The Hilt component implements this to fill the injected fields of a WizardMinPersonalFragment.
 */
public interface WizardMinPersonalFragment_GeneratedInjector {
  void injectWizardMinPersonalFragment(WizardMinPersonalFragment wizardMinPersonalFragment);
}

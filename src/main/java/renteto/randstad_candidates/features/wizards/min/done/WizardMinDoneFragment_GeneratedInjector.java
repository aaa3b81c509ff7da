package renteto.randstad_candidates.features.wizards.min.done;

/**
 * The Hilt component implements this to fill the injected fields of a WizardMinDoneFragment.
 */
public interface WizardMinDoneFragment_GeneratedInjector {
  void injectWizardMinDoneFragment(WizardMinDoneFragment wizardMinDoneFragment);
}

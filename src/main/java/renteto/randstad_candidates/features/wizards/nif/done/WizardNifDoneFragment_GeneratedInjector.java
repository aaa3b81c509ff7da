package renteto.randstad_candidates.features.wizards.nif.done;

/**
 * Hilt entry point that fills this fragment's injected fields.
 */
public interface WizardNifDoneFragment_GeneratedInjector {
  void injectWizardNifDoneFragment(WizardNifDoneFragment wizardNifDoneFragment);
}

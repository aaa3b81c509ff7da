package renteto.randstad_candidates.features.wizards.summary.edit;

public interface WizardSummaryEditFragment_GeneratedInjector {
  /**
   * Lets the dependency container fill this fragment's injected fields, such as presenter.
   */
  void injectWizardSummaryEditFragment(WizardSummaryEditFragment wizardSummaryEditFragment);
}

package renteto.randstad_candidates.features.wizards.cv.error;

/**
 * Entry point the component implements to fill this fragment's fields.
 */
public interface WizardCvErrorFragment_GeneratedInjector {
  void injectWizardCvErrorFragment(WizardCvErrorFragment wizardCvErrorFragment);
}

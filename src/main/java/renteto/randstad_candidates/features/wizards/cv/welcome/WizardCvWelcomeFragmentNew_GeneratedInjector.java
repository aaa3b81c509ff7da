package renteto.randstad_candidates.features.wizards.cv.welcome;

/**
 * Entry point the component implements to fill this fragment's fields.
 */
public interface WizardCvWelcomeFragmentNew_GeneratedInjector {
  void injectWizardCvWelcomeFragmentNew(WizardCvWelcomeFragmentNew wizardCvWelcomeFragmentNew);
}

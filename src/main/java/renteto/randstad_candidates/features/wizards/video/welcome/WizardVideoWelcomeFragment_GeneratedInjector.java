package renteto.randstad_candidates.features.wizards.video.welcome;

public interface WizardVideoWelcomeFragment_GeneratedInjector {
  /**
   * Implemented by the component that supplies this fragment's presenter.
   */
  void injectWizardVideoWelcomeFragment(WizardVideoWelcomeFragment wizardVideoWelcomeFragment);
}

package renteto.randstad_candidates.features.wizards.video.upload;

public interface WizardVideoUploadFragment_GeneratedInjector {
  /**
   * Implemented by the component that supplies this fragment's presenter.
   */
  void injectWizardVideoUploadFragment(WizardVideoUploadFragment wizardVideoUploadFragment);
}

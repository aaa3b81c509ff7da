package renteto.randstad_candidates.features.wizards.video.preview;

/**
 * Implemented by the component that supplies this fragment's presenter.
 */
public interface WizardVideoPreviewFragment_GeneratedInjector {
  void injectWizardVideoPreviewFragment(WizardVideoPreviewFragment wizardVideoPreviewFragment);
}

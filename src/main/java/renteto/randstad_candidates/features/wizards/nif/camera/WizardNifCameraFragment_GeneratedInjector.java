package renteto.randstad_candidates.features.wizards.nif.camera;

/**
 * The Hilt component implements this to fill the injected fields of a WizardNifCameraFragment.
 */
public interface WizardNifCameraFragment_GeneratedInjector {
  void injectWizardNifCameraFragment(WizardNifCameraFragment wizardNifCameraFragment);
}

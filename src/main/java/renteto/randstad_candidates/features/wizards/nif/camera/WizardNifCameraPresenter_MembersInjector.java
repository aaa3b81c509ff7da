/*
 * A static setter that stores the given view in the presenter's package-visible
 * wizardNifCameraView field, with no null check and replacing any earlier value.
 */
package renteto.randstad_candidates.features.wizards.nif.camera;

public final class WizardNifCameraPresenter_MembersInjector {
  public static void injectWizardNifCameraView(WizardNifCameraPresenter instance,
      WizardNifCameraContract.View wizardNifCameraView) {
    instance.wizardNifCameraView = wizardNifCameraView;
  }
}

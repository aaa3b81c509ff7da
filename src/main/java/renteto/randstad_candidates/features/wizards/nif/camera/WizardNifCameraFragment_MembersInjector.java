/*
 * A static helper that writes a presenter into a WizardNifCameraFragment's package-visible field,
 * which is named cameraPresenter rather than presenter.
 */
package renteto.randstad_candidates.features.wizards.nif.camera;

public final class WizardNifCameraFragment_MembersInjector {
  public static void injectCameraPresenter(WizardNifCameraFragment instance,
      WizardNifCameraContract.Presenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}

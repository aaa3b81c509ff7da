/*
 * Sets the view on a WizardVideoCameraPresenterImpl after its no-argument construction.
 */
package renteto.randstad_candidates.features.wizards.video.camera;

public final class WizardVideoCameraPresenterImpl_MembersInjector {
  public static void injectWizardVideoCameraView(WizardVideoCameraPresenterImpl instance,
      WizardVideoCameraContract.View wizardVideoCameraView) {
    instance.wizardVideoCameraView = wizardVideoCameraView;
  }
}

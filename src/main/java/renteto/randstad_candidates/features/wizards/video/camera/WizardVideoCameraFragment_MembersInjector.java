/*
 * Writes the presenter straight into WizardVideoCameraFragment's field, which must stay
 * non-private and visible to this package.
 */
package renteto.randstad_candidates.features.wizards.video.camera;

public final class WizardVideoCameraFragment_MembersInjector {
  public static void injectWizardVideoCameraPresenter(WizardVideoCameraFragment instance,
      WizardVideoCameraContract.Presenter wizardVideoCameraPresenter) {
    instance.wizardVideoCameraPresenter = wizardVideoCameraPresenter;
  }
}

/*
 * Sets a WizardVideoPreviewFragment's presenter field from another class, so that field cannot be
 * private.
 */
package renteto.randstad_candidates.features.wizards.video.preview;

public final class WizardVideoPreviewFragment_MembersInjector {
  public static void injectPresenter(WizardVideoPreviewFragment instance,
      WizardVideoPreviewContract.Presenter presenter) {
    // Overwrites any presenter set before, and a null argument is stored as is.
    instance.presenter = presenter;
  }
}

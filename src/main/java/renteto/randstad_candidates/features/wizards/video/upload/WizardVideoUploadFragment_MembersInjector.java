/*
 * Sets a WizardVideoUploadFragment's presenter field from another class, so that field cannot be
 * private.
 */
package renteto.randstad_candidates.features.wizards.video.upload;

public final class WizardVideoUploadFragment_MembersInjector {
  public static void injectPresenter(WizardVideoUploadFragment instance,
      WizardVideoUploadContract.Presenter presenter) {
    // Overwrites any earlier presenter, and null is stored as is.
    instance.presenter = presenter;
  }
}

/*
 * Sets a WizardVideoWelcomeFragment's presenter field from another class, so that field cannot be
 * private.
 */
package renteto.randstad_candidates.features.wizards.video.welcome;

public final class WizardVideoWelcomeFragment_MembersInjector {
  public static void injectPresenter(WizardVideoWelcomeFragment instance,
      WizardVideoWelcomeContract.Presenter presenter) {
    // Overwrites any earlier presenter, and null is stored as is.
    instance.presenter = presenter;
  }
}

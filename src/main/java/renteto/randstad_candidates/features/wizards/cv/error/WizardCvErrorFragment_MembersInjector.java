/*
 * Static helper that stores a WizardCvErrorContract.Presenter in the fragment's presenter field.
 */
package renteto.randstad_candidates.features.wizards.cv.error;

public abstract class WizardCvErrorFragment_MembersInjector {
  public static void injectPresenter(WizardCvErrorFragment instance,
      WizardCvErrorContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

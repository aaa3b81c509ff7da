/*
 * Static helper that assigns a WizardCvContract.Presenter to the activity's presenter field.
 */
package renteto.randstad_candidates.features.wizards.cv.activity;

public abstract class WizardCvActivity_MembersInjector {
  public static void injectPresenter(WizardCvActivity instance, WizardCvContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Static helper that assigns a WizardGenerateAlertContract.Presenter to the activity's presenter
 * field.
 */
package renteto.randstad_candidates.features.wizards.generatealert.activity;

public abstract class WizardGenerateAlertActivity_MembersInjector {
  public static void injectPresenter(WizardGenerateAlertActivity instance,
      WizardGenerateAlertContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

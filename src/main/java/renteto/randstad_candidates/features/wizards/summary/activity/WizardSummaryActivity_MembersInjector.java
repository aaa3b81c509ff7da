/*
 * Sets the activity's presenter field directly, which same-package access allows.
 */
package renteto.randstad_candidates.features.wizards.summary.activity;

public final class WizardSummaryActivity_MembersInjector {
  public static void injectPresenter(WizardSummaryActivity instance, WizardSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

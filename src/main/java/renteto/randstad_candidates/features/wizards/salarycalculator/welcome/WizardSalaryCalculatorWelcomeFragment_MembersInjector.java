/*
 * Writes the presenter straight into the fragment's protected @Inject field, which same-package
 * access allows.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

public final class WizardSalaryCalculatorWelcomeFragment_MembersInjector {
  public static void injectPresenter(WizardSalaryCalculatorWelcomeFragment instance,
      WizardSalaryCalculatorWelcomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

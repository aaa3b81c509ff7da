/*
 * Assigns a ready presenter straight into the fragment's protected field, with no null check.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

public final class WizardSalaryCalculatorSalaryFragment_MembersInjector {

  public static void injectPresenter(WizardSalaryCalculatorSalaryFragment instance,
      WizardSalaryCalculatorSalaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

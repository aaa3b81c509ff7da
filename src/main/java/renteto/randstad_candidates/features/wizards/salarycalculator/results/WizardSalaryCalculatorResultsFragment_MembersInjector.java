/*
 * Assigns the injected presenter to the fragment's protected field; this must happen before
 * onViewCreated calls presenter.onStart.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.results;

public final class WizardSalaryCalculatorResultsFragment_MembersInjector {
  public static void injectPresenter(WizardSalaryCalculatorResultsFragment instance,
      WizardSalaryCalculatorResultsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

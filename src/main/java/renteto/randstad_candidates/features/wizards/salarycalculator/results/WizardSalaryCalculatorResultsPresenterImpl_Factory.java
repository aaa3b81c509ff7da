/*
 * Supplies presenters for injection. get builds a new presenter on each call from the view taken
 * through viewProvider, and newInstance builds one from a view passed in directly. Only the view
 * goes through the constructor; the members injector fills the @Inject fields afterwards.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import javax.inject.Provider;

public final class WizardSalaryCalculatorResultsPresenterImpl_Factory implements Provider<WizardSalaryCalculatorResultsPresenterImpl> {
  private final Provider<WizardSalaryCalculatorResultsContract.View> viewProvider;

  public WizardSalaryCalculatorResultsPresenterImpl_Factory(
      Provider<WizardSalaryCalculatorResultsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WizardSalaryCalculatorResultsPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static WizardSalaryCalculatorResultsPresenterImpl newInstance(
      WizardSalaryCalculatorResultsContract.View view) {
    return new WizardSalaryCalculatorResultsPresenterImpl(view);
  }
}

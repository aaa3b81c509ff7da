/*
 * Builds the presenter from a view supplied by a provider. Only the constructor runs here, so the
 * string and preferences managers stay null until the members injector sets them, and setHeader
 * needs both.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import javax.inject.Provider;

public final class WizardSalaryCalculatorSalaryPresenterImpl_Factory implements Provider<WizardSalaryCalculatorSalaryPresenterImpl> {
  private final Provider<WizardSalaryCalculatorSalaryContract.View> viewProvider;

  public WizardSalaryCalculatorSalaryPresenterImpl_Factory(Provider<WizardSalaryCalculatorSalaryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WizardSalaryCalculatorSalaryPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static WizardSalaryCalculatorSalaryPresenterImpl newInstance(WizardSalaryCalculatorSalaryContract.View view) {
    return new WizardSalaryCalculatorSalaryPresenterImpl(view);
  }
}

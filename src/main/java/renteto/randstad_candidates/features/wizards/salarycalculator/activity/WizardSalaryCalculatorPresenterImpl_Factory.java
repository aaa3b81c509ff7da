/*
 * Provider that builds WizardSalaryCalculatorPresenterImpl by passing the view from viewProvider
 * to its constructor. Each get creates a new presenter and asks viewProvider for the view again,
 * and the interactor field is injected separately.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

import javax.inject.Provider;

public final class WizardSalaryCalculatorPresenterImpl_Factory implements Provider {
  private final Provider<WizardSalaryCalculatorContract.View> viewProvider;

  public WizardSalaryCalculatorPresenterImpl_Factory(Provider<WizardSalaryCalculatorContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WizardSalaryCalculatorPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static WizardSalaryCalculatorPresenterImpl newInstance(WizardSalaryCalculatorContract.View view) {
    return new WizardSalaryCalculatorPresenterImpl(view);
  }
}

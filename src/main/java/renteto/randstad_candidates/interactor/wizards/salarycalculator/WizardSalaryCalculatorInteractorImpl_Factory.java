/*
 * Supplies instances through javax.inject's Provider. get calls newInstance, which only runs the
 * empty constructor, so the injected fields stay unset until they are filled.
 */
package renteto.randstad_candidates.interactor.wizards.salarycalculator;

import javax.inject.Provider;

public final class WizardSalaryCalculatorInteractorImpl_Factory implements
    Provider<WizardSalaryCalculatorInteractorImpl> {
  @Override
  public WizardSalaryCalculatorInteractorImpl get() {
    return newInstance();
  }

  public static WizardSalaryCalculatorInteractorImpl newInstance() {
    return new WizardSalaryCalculatorInteractorImpl();
  }
}

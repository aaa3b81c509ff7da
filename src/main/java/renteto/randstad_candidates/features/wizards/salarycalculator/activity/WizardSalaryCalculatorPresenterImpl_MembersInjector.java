/*
 * Static setter that the component calls after construction to put the interactor into the
 * presenter. Until it runs, getGeneratedAlert would find the interactor field null.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

import renteto.randstad_candidates.features.magnet.features.salarycalculator.SalaryCalculatorInteractorImpl;

public final class WizardSalaryCalculatorPresenterImpl_MembersInjector {
  public static void injectSalaryCalculatorInteractor(WizardSalaryCalculatorPresenterImpl instance,
      SalaryCalculatorInteractorImpl salaryCalculatorInteractor) {
    instance.salaryCalculatorInteractor = salaryCalculatorInteractor;
  }
}

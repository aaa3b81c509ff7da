package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

public final class WizardSalaryCalculatorActivity_MembersInjector {
  public static void injectSalaryPresenter(WizardSalaryCalculatorActivity instance,
      WizardSalaryCalculatorContract.Presenter salaryPresenter) {
    instance.salaryPresenter = salaryPresenter;
  }
}

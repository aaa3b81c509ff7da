package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

public interface WizardSalaryCalculatorActivity_GeneratedInjector {
  void injectWizardSalaryCalculatorActivity(
      WizardSalaryCalculatorActivity wizardSalaryCalculatorActivity);
}

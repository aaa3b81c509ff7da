package renteto.randstad_candidates.features.wizards.salarycalculator.compose;

public interface WizardSalaryCalculatorComposeActivity_GeneratedInjector {
  /**
   * Component entry point that injects the fields of WizardSalaryCalculatorComposeActivity.
   */
  void injectWizardSalaryCalculatorComposeActivity(
      WizardSalaryCalculatorComposeActivity wizardSalaryCalculatorComposeActivity);
}

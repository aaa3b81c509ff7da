package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

@SuppressWarnings("CanIgnoreReturnValue")
public interface WizardSalaryCalculatorSalaryFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected presenter field.
   */
  void injectWizardSalaryCalculatorSalaryFragment(
      WizardSalaryCalculatorSalaryFragment wizardSalaryCalculatorSalaryFragment);
}

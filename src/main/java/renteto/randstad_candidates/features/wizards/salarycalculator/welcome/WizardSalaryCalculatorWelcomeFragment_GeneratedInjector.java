package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

public interface WizardSalaryCalculatorWelcomeFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected members, including presenter.
   */
  void injectWizardSalaryCalculatorWelcomeFragment(
      WizardSalaryCalculatorWelcomeFragment fragment
  );
}

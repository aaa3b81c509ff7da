package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

/**
 * Has no methods, so the contract lets title rows set nothing.
 */
public interface WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionTitleRow {
}

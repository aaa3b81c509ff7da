package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

/**
 * Lets the presenter refresh the whole list after its data changes.
 */
public interface WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionListAdapter {
  void notifyAdapter();
}

package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

/**
 * Changes reach the presenter only after setOnSeekbarChangeListener has run.
 */
public interface WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionSeekbarRow {
  void setOnSeekbarChangeListener();

  void setSeekBarText(int percentage);

  void setSeekBarProgress(int seekBarProgress);
}

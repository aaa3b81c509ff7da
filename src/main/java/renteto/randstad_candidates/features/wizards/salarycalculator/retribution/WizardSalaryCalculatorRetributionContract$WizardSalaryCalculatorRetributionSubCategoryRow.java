package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;

/**
 * Like the main row, it keeps its bound element for clicks. A hidden selected icon still takes its
 * space.
 */
public interface WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionSubCategoryRow {
  void setSecondaryRowIcon(int secondaryRowIcon);

  void setSecondaryRowTitle(String secondaryRowText);

  void setSecondaryRowSelectedIconVisibility(boolean visibility);

  void setRetributionBO(SalaryCalculatorRetributionBO retributionBO);
}

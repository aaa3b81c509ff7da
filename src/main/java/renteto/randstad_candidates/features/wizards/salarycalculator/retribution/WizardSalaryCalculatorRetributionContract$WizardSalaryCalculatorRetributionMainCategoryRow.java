package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;

/**
 * Keeps its bound element, so a click can hand it back through onRetributionClick.
 */
public interface WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionMainCategoryRow {
  void setMainRowIcon(int icon);

  void setMainRowText(String text);

  void setRetributionBO(SalaryCalculatorRetributionBO retributionBO);

  /**
   * false hides the icon but keeps its space.
   */
  void setMainRowSelectedIconVisibility(boolean visibility);
}

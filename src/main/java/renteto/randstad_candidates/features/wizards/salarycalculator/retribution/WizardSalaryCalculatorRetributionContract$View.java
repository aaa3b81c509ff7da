package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

/**
 * Implemented by the fragment. The presenter drives the header text, the send button state and
 * navigation through it.
 */
public interface WizardSalaryCalculatorRetributionContract$View extends BaseView {
  void getExtras();

  void onStartRecycler();

  void setTextName(String name);

  void setPosition(String position);

  void setProvince(String province);

  void setExperience(String experience);

  void setSalary(String salary);

  void appendTextInHeader(String text);

  void setSendButtonEnabled(boolean enabled);

  /**
   * Passes the result to the host callback, then moves the wizard forward.
   */
  void onSetRetributionList(SalaryRetributionDto salaryRetribution);

  void closeActivity();
}

package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import renteto.randstad_candidates.features.base.BaseView;

/**
 * The header setters append to one text view, so the order of the calls is the order of the
 * sentence shown.
 */
public interface WizardSalaryCalculatorSalaryContract$View extends BaseView {
  void initializeSeekBar(int max, int increment);

  void setSeekProgressText(int text, String value);

  void setButtonEnabled(boolean enabled);

  void getExtras();

  void setTextName(String candidateName);

  void setPosition(String jobDescription);

  void setProvince(String province);

  void appendTextInHeader(String resource);

  void setExperience(String experience);

  void setButtonBackground(int resource);

}

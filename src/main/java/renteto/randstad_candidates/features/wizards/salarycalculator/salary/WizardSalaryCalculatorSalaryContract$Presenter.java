package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import android.text.Spannable;

import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;

/**
 * Drives the salary step of the wizard; the view calls in on lifecycle events, seek bar moves and
 * header building.
 */
public interface WizardSalaryCalculatorSalaryContract$Presenter {

  void onCreate();

  void setGeneratedAlertInfoProvided(GeneratedAlertDto alertToDro);

  /**
   * progress is the raw seek bar step; the stored salary is progress times 1000.
   */
  void onSeekBarChanged(int progress);

  int getSelectedSalary();

  Spannable getColouredString(CharSequence stringToColour);
}

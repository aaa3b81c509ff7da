/*
 * Declares the contract for the salary step. The View sets up a seek bar from a maximum and an
 * increment, shows progress text, and sets the button's enabled state and background. The
 * Presenter receives seek bar progress and returns the selected salary as an int.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import renteto.randstad_candidates.features.base.BaseView;
import android.text.Spannable;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;

public interface WizardSalaryCalculatorSalaryContract {

  public interface View extends BaseView {
    void initializeSeekBar(int max, int increment);

    /**
     * The first argument is an int even though it is named text. The formatted value is a separate
     * String.
     */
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

  public interface Presenter {

    void onCreate();

    void setGeneratedAlertInfoProvided(GeneratedAlertDto alertToDro);

    void onSeekBarChanged(int progress);

    int getSelectedSalary();

    Spannable getColouredString(CharSequence stringToColour);
  }
}

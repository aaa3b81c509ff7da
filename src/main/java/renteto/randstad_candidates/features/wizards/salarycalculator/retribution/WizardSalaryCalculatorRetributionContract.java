/*
 * Declares the contract for the retribution step, a list built from four row kinds: main category,
 * title, seek bar and sub category. The Presenter reports the list's size and its
 * SalaryCalculatorRetributionBO at each position, and binds every row holder through the matching
 * onBind method. The row interfaces only take values. Seek bar changes, row clicks and the send
 * button all call back into the Presenter.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import android.text.Spannable;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;
import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

public interface WizardSalaryCalculatorRetributionContract {
  interface Presenter {
    void onCreate();

    void setRetributionInfoProvided(GeneratedAlertDto generatedAlertDto);

    int getWizardSalaryCalculatorRetributionListCount();

    SalaryCalculatorRetributionBO getElement(int position);

    /**
     * Passes the Presenter an adapter whose only member is notifyAdapter.
     */
    void onBindWizardSalaryCalculatorRetributionListAdapter(WizardSalaryCalculatorRetributionListAdapter adapter);

    void onBindWizardSalaryCalculatorRetributionMainCategoryAtPosition(int position, WizardSalaryCalculatorRetributionMainCategoryRow holder);

    void onBindWizardSalaryCalculatorRetributionTitleAtPosition(int position, WizardSalaryCalculatorRetributionTitleRow holder);

    void onBindWizardSalaryCalculatorRetributionSeekBarAtPosition(int position, WizardSalaryCalculatorRetributionSeekbarRow holder);

    void onBindWizardSalaryCalculatorRetributionSecondaryAtPosition(int position, WizardSalaryCalculatorRetributionSubCategoryRow holder);

    /**
     * Takes the position and the holder, not the new progress value.
     */
    void onSeekBarProgressChanged(int position, WizardSalaryCalculatorRetributionSeekbarRow holder);

    /**
     * Takes the BO itself. Main and sub category rows both receive their BO through
     * setRetributionBO.
     */
    void onRetributionClick(SalaryCalculatorRetributionBO retribution);

    void onSendButtonClick();

    /**
     * Takes a CharSequence and returns a Spannable, unlike the results step's version, which takes
     * a String and returns a CharSequence.
     */
    Spannable getColouredString(CharSequence str);

    void onResume();
  }

  interface View extends BaseView {
    void getExtras();

    void onStartRecycler();

    void setTextName(String name);

    void setPosition(String position);

    void setProvince(String province);

    void setExperience(String experience);

    void setSalary(String salary);

    void appendTextInHeader(String text);

    /**
     * The send button's enabled state is set here, and its click reaches the Presenter through
     * onSendButtonClick.
     */
    void setSendButtonEnabled(boolean enabled);

    void onSetRetributionList(SalaryRetributionDto salaryRetribution);

    void closeActivity();
  }

  interface WizardSalaryCalculatorRetributionListAdapter {
    void notifyAdapter();
  }

  interface WizardSalaryCalculatorRetributionMainCategoryRow {
    void setMainRowIcon(int icon);

    void setMainRowText(String text);

    void setRetributionBO(SalaryCalculatorRetributionBO retributionBO);

    /**
     * Main and sub category rows each have a selected icon that a boolean shows or hides.
     */
    void setMainRowSelectedIconVisibility(boolean visibility);
  }

  interface WizardSalaryCalculatorRetributionSeekbarRow {
    void setOnSeekbarChangeListener();

    /**
     * Takes a percentage, while setSeekBarProgress takes a raw progress value. Both are ints.
     */
    void setSeekBarText(int percentage);

    void setSeekBarProgress(int seekBarProgress);
  }

  interface WizardSalaryCalculatorRetributionSubCategoryRow {
    void setSecondaryRowIcon(int secondaryRowIcon);

    void setSecondaryRowTitle(String secondaryRowText);

    void setSecondaryRowSelectedIconVisibility(boolean visibility);

    void setRetributionBO(SalaryCalculatorRetributionBO retributionBO);
  }

  /**
   * Has no members, so a bound title row can be given nothing through this interface.
   */
  interface WizardSalaryCalculatorRetributionTitleRow {
  }
}

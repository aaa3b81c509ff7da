package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import android.text.Spannable;

import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;

/**
 * Contract the fragment, the list adapter and the row holders share. The adapter asks it for the
 * count, the elements and every bind, so the list state is kept here and not in the adapter.
 */
public interface WizardSalaryCalculatorRetributionContract$Presenter {
  void onCreate();

  void setRetributionInfoProvided(GeneratedAlertDto generatedAlertDto);

  int getWizardSalaryCalculatorRetributionListCount();

  /**
   * The element's item view type is used as a layout resource id, and the adapter inflates it
   * directly.
   */
  SalaryCalculatorRetributionBO getElement(int position);

  void onBindWizardSalaryCalculatorRetributionListAdapter(WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionListAdapter adapter);

  void onBindWizardSalaryCalculatorRetributionMainCategoryAtPosition(int position, WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionMainCategoryRow holder);

  void onBindWizardSalaryCalculatorRetributionTitleAtPosition(int position, WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionTitleRow holder);

  void onBindWizardSalaryCalculatorRetributionSeekBarAtPosition(int position, WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionSeekbarRow holder);

  void onBindWizardSalaryCalculatorRetributionSecondaryAtPosition(int position, WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionSubCategoryRow holder);

  /**
   * The adapter passes the seek bar's current progress as the first argument, and the row holder
   * as the second.
   */
  void onSeekBarProgressChanged(int position, WizardSalaryCalculatorRetributionContract$WizardSalaryCalculatorRetributionSeekbarRow holder);

  void onRetributionClick(SalaryCalculatorRetributionBO retribution);

  void onSendButtonClick();

  /**
   * The fragment appends the result to the header for each non-null field.
   */
  Spannable getColouredString(CharSequence str);

  void onResume();
}

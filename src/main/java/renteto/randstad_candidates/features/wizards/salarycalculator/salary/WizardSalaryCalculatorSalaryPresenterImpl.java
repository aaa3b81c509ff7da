/*
 * Holds the logic behind the salary step. On onCreate it logs a screen view and asks the view for
 * its extras. Once given the alert it sets up the seek bar and writes the header sentence piece by
 * piece. It turns each seek position into a salary, which the view reads back on the next click.
 * The selected salary and the alert are its only state.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import es.randstad.empleo.R;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.utils.UtilsInt;
import renteto.randstad_candidates.utils.UtilsString;
import renteto.randstad_candidates.utils.enumerables.ExperienceTypes;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public class WizardSalaryCalculatorSalaryPresenterImpl implements WizardSalaryCalculatorSalaryContract.Presenter {

  private final WizardSalaryCalculatorSalaryContract.View view;
  /**
   * Stays 0 until the bar first moves.
   */
  private int selectedSalary = 0;
  private GeneratedAlertDto generatedAlert;
  @Inject
  protected StringManager stringManager;
  @Inject
  protected PreferencesManager preferencesManager;

  @Inject
  public WizardSalaryCalculatorSalaryPresenterImpl(WizardSalaryCalculatorSalaryContract.View view) {
    this.view = view;
  }

  @Override
  public void onCreate() {
    view.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/calculadora/salario"));
    view.getExtras();
  }

  @Override
  public void setGeneratedAlertInfoProvided(GeneratedAlertDto alertToDro) {
    this.generatedAlert = alertToDro;
    // A max of 120 steps, scaled by 1000 in onSeekBarChanged, gives a range of 0 to 120000 per
    // year.
    view.initializeSeekBar(120, 100);
    setHeader(alertToDro);
  }

  @Override
  public void onSeekBarChanged(int progress) {
    // Each step is a thousand: progress 35 gives 35000.
    selectedSalary = progress * 1000;
    view.setButtonEnabled(true);
    view.setButtonBackground(R.drawable.button_blue_rounded_corners);
    view.setSeekProgressText(R.string.salary_calculator_seek_euros_year, UtilsInt.formatSalaryNumber(selectedSalary));
  }

  @Override
  public int getSelectedSalary() {
    return selectedSalary;
  }

  /**
   * Each view call appends to the same header, so the order here is the order of the sentence:
   * name, comparison text, position, from-text, province, connector, experience, closing text.
   * Calling this again appends the whole sentence a second time.
   */
  private void setHeader(GeneratedAlertDto alertToDto) {
    view.setTextName(!TextUtils.isEmpty(preferencesManager.getPreferenceManagerCandidateName()) ? UtilsString.capitalizeFirstLettersInString(preferencesManager.getPreferenceManagerCandidateName())
      : "");
    view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_to_compare));
    view.setPosition(alertToDto.findJobType().getElement());
    view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_from));
    view.setProvince(UtilsString.capitalizeFirstLettersInString(alertToDto.findProvince().getElement()));
    // Experience ids 0 and -1 pick the empty connector; any other id picks the "with" text.
    view.appendTextInHeader((alertToDto.findExperience().getId() != 0) && (alertToDto.findExperience().getId() != -1) ?
      stringManager.getString(R.string.salary_calculator_paragraph_with) : stringManager.getString(R.string.salary_calculator_paragraph_empty));
    processExperience();
    view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_need_to_know));
  }

  private void processExperience() {
    // The three no-experience codes get the lower-cased label alone; any other type gets the label
    // followed by the years-of-experience text.
    if ((generatedAlert.findExperience().getId() != ExperienceTypes.EXPERIENCE_NONE_0.getCode()) &&
      (generatedAlert.findExperience().getId() != ExperienceTypes.EXPERIENCE_NONE_1.getCode()) &&
      (generatedAlert.findExperience().getId() != ExperienceTypes.EXPERIENCE_NONE_2.getCode())) {
      view.setExperience(generatedAlert.findExperience().getElement().toLowerCase() + stringManager.getString(R.string.salary_calculator_paragraph_years_experience));
    } else {
      view.setExperience(generatedAlert.findExperience().getElement().toLowerCase());
    }
  }

  @Override
  public Spannable getColouredString(CharSequence stringToColour) {
    SpannableString span = new SpannableString(stringToColour);
    // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text inserted at the span's edges,
    // such as the next appended part.
    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadNavy)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return span;
  }
}

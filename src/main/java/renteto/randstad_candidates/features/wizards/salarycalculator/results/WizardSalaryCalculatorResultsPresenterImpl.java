/*
 * Drives the salary results screen. It takes the alert and retribution record from the view,
 * writes a header sentence from the candidate name and alert details, and requests the salary
 * range. It then fills the labels and bar heights and hands the updated record to the interactor.
 * The calls come in a fixed order: onStart asks the view for extras, the view passes back both
 * objects, setRetributionInfoProvided builds the header and starts the request, and the interactor
 * answers through the success or error callback. The progress dialog shown before the request is
 * hidden after the save callback or after a request error, and an error opens a one-button dialog
 * whose finish action closes the activity.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import es.randstad.empleo.R;
import javax.inject.Inject;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.interactor.wizards.salarycalculator.WizardSalaryCalculatorInteractor;
import renteto.randstad_candidates.interactor.wizards.salarycalculator.WizardSalaryCalculatorInteractorImpl;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.UtilsInt;
import renteto.randstad_candidates.utils.UtilsString;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.DialogAlertType;
import renteto.randstad_candidates.utils.enumerables.ExperienceTypes;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public class WizardSalaryCalculatorResultsPresenterImpl implements WizardSalaryCalculatorResultsContract.Presenter, WizardSalaryCalculatorInteractor.OnGetSalaryRetributionResults,
        WizardSalaryCalculatorInteractor.OnSetRetributionList, RandstadAlertDialogInterface.OnRandstadDialogListener {
    @Inject
    protected WizardSalaryCalculatorInteractorImpl wizardSalaryCalculatorInteractor;

    @Inject
    protected PreferencesManager preferencesManager;

    @Inject
    protected CandidateInfoManager candidateInfoManager;

    @Inject
    protected StringManager stringManager;

    private final WizardSalaryCalculatorResultsContract.View view;

    /**
     * Set from the view's arguments; the header, labels and bars all read job, province,
     * experience and salary from it.
     */
    private GeneratedAlertDto generatedAlertDto;

    /**
     * Receives the minimum and maximum from the results before it goes back to the interactor.
     */
    private SalaryRetributionDto salaryRetributionDto;

    @Inject
    public WizardSalaryCalculatorResultsPresenterImpl(final WizardSalaryCalculatorResultsContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        // The screen view is logged before extras are read, so it is sent even when the view has
        // no arguments.
        view.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/calculadora/resultados"));
        view.getExtras();
    }

    @Override
    public void setRetributionInfoProvided(final GeneratedAlertDto generatedAlertDto) {
        this.generatedAlertDto = generatedAlertDto;
        // The header is built before the request starts, so the sentence is in place while the
        // progress dialog shows.
        setHeaderText();
        view.showProgressDialog(true);
        wizardSalaryCalculatorInteractor.getSalaryRetributionResults(this, generatedAlertDto);
    }

    @Override
    public CharSequence getColouredString(final String stringToColour) {
        // The span covers the whole piece and is exclusive at both ends, so text appended after it
        // keeps the default colour.
        SpannableString ss = new SpannableString(stringToColour);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadNavy)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    @Override
    public void onFinishButtonClick() {
        view.onFinishButtonClick("WIZARD_SALARY_CALCULATOR_RESULTS_FRAGMENT");
    }

    @Override
    public void setSalaryRetributionInfoProvided(final SalaryRetributionDto salaryRetributionDto) {
        this.salaryRetributionDto = salaryRetributionDto;
    }

    private void setHeaderText() {
        // An empty or missing stored name becomes an empty string; otherwise the first letters are
        // capitalised.
        view.setTextName(!TextUtils.isEmpty(preferencesManager.getPreferenceManagerCandidateName()) ?
                UtilsString.capitalizeFirstLettersInString(preferencesManager.getPreferenceManagerCandidateName()) :
                "");

        view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_the));
        view.setPosition(generatedAlertDto.findJobType().getElement());
        view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_from));
        view.setProvince(UtilsString.capitalizeFirstLettersInString(generatedAlertDto.findProvince().getElement()));
        // Experience ids 0 and -1 take the empty connector, and every other id takes the 'with'
        // connector.
        view.appendTextInHeader(
                generatedAlertDto.findExperience().getId() != 0 && generatedAlertDto.findExperience().getId() != -1 ?
                        stringManager.getString(R.string.salary_calculator_paragraph_with) :
                        stringManager.getString(R.string.salary_calculator_paragraph_empty)
        );
        processExperience();
        view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_salary_range));
    }

    private void processExperience() {
        // For these three experience codes, only the lower-cased element text is appended; any
        // other code also gets the years-of-experience suffix.
        if (generatedAlertDto.findExperience().getId() == ExperienceTypes.EXPERIENCE_NONE_0.getCode() ||
                generatedAlertDto.findExperience().getId() == ExperienceTypes.EXPERIENCE_NONE_1.getCode() ||
                generatedAlertDto.findExperience().getId() == ExperienceTypes.EXPERIENCE_NONE_2.getCode()) {
            view.setExperience(generatedAlertDto.findExperience().getElement().toLowerCase());
        } else {
            view.setExperience(
                    generatedAlertDto.findExperience().getElement().toLowerCase() +
                            stringManager.getString(R.string.salary_calculator_paragraph_years_experience)
            );
        }
    }

    @Override
    public void onGetSalaryRetributionResultsSuccess(final SalaryResultDto salaryResultDto) {
        // Labels and bars are set first, then the range is saved, and the progress dialog stays up
        // until the save reports back.
        setSalaryText(salaryResultDto);
        setSalaryRetributionImage(salaryResultDto);
        saveMaXMinSalary(salaryResultDto);
    }

    private void saveMaXMinSalary(final SalaryResultDto salaryResultDto) {
        candidateInfoManager.getCandidateWorkerId();
        // Writes into the record from setSalaryRetributionInfoProvided, so that setter must have
        // run before the results arrive.
        salaryRetributionDto.setSalaryMin(salaryResultDto.getMinSalary());
        salaryRetributionDto.setSalaryMax(salaryResultDto.getMaxSalary());

        wizardSalaryCalculatorInteractor.setSalaryRetribution(this, salaryRetributionDto);
    }

    private void setSalaryText(final SalaryResultDto salaryResultDto) {
        view.setMinSalaryText(UtilsInt.formatSalaryNumber(salaryResultDto.getMinSalary()));
        // The candidate's salary is stored as text in the alert and must parse as a plain int;
        // otherwise parseInt throws NumberFormatException.
        view.setYourSalaryText(UtilsInt.formatSalaryNumber(Integer.parseInt(generatedAlertDto.findSalary().getElement())));
        view.setMaxSalaryText(UtilsInt.formatSalaryNumber(salaryResultDto.getMaxSalary()));
    }

    private void setSalaryRetributionImage(final SalaryResultDto salaryResultDto) {
        // The base height is 180 times the truncated density, e.g. 360 px at density 2, and the
        // largest of the three values gets this full height.
        final int firstViewHeight = 180 * view.getDisplayMetrics();
        // With base 360, a max of 30000 and a salary of 24000, the bars are min 18000*360/30000 =
        // 216, yours 288 and max 360. When the salary is at least the max, it becomes the divisor:
        // with a salary of 40000, max 30000 and min 18000, the bars are max 270, min 162 and yours
        // 360. Integer division rounds down, and every product has to fit in an int.
        if (salaryResultDto.getMaxSalary() > Integer.parseInt(generatedAlertDto.findSalary().getElement())) {
            view.setMinSalaryViewSize(salaryResultDto.getMinSalary() * firstViewHeight / salaryResultDto.getMaxSalary());
            view.setYourSalaryViewSize(Integer.parseInt(generatedAlertDto.findSalary().getElement()) * firstViewHeight / salaryResultDto.getMaxSalary());
            view.setMaxSalaryViewSize(firstViewHeight);
        } else {
            view.setMinSalaryViewSize(salaryResultDto.getMinSalary() * firstViewHeight / Integer.parseInt(generatedAlertDto.findSalary().getElement()));
            view.setMaxSalaryViewSize(salaryResultDto.getMaxSalary() * firstViewHeight / Integer.parseInt(generatedAlertDto.findSalary().getElement()));
            view.setYourSalaryViewSize(firstViewHeight);
        }
    }

    @Override
    public void onGetSalaryRetributionResultsError(final String error, final int code) {
        // The progress dialog is hidden here because no save will follow to hide it.
        view.showProgressDialog(false);
        DialogSetup dialogSetup = new DialogSetup();
        dialogSetup.setAlertType(DialogAlertType.SALARY);
        dialogSetup.setTitleResourceId(R.string.wizard_salary_calculator_results_error_title);
        dialogSetup.setMessageResourceId(R.string.wizard_salary_calculator_results_error_message);
        dialogSetup.setAcceptButtonTextResourceId(R.string.understood_button);
        dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
        dialogSetup.setAccept(DialogActionType.FINISH);
        // With only the accept option, its FINISH action reaches onRandstadActionDialogListener,
        // which closes the activity.
        dialogSetup.setOnlyAcceptOption(true);

        view.showDialog(this, dialogSetup);
    }

    @Override
    public void onSetRetributionListSuccess() {
        // A successful save and a failed save both just end the wait.
        view.showProgressDialog(false);
    }

    @Override
    public void onSetRetributionListError(final String error, final int code) {
        view.showProgressDialog(false);
    }

    @Override
    public void onRandstadActionDialogListener(final DialogActionType type) {
        // Only FINISH is handled; any other action type is ignored.
        switch (type) {
            case FINISH:
                view.closeActivity();
                break;
            default:
                break;
        }
    }
}

/*
 * Drives the retribution step of the salary calculator. On resume it asks the interactor for the
 * main and secondary retribution lists, keeps them and tells the adapter to redraw. The rows all
 * bind to one flat retributionsList: selecting the bonus row inserts a shared seek-bar entry below
 * it, selecting the other row splices the whole secondary list below it, and selecting the none
 * row strips both and clears every selection. Each tap or seek-bar move re-evaluates the send
 * button, and the send click packs the stored alert plus the informed retributions into a
 * SalaryRetributionDto for the view. setRetributionInfoProvided must run before the send click,
 * and the adapter must be bound before the first load finishes.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import es.randstad.empleo.R;

import java.util.ArrayList;

import javax.inject.Inject;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.analytics.events.AnalyticsEvent;
import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.interactor.wizards.salarycalculator.WizardSalaryCalculatorInteractor;
import renteto.randstad_candidates.interactor.wizards.salarycalculator.WizardSalaryCalculatorInteractorImpl;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;
import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.UtilsInt;
import renteto.randstad_candidates.utils.UtilsString;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.DialogAlertType;
import renteto.randstad_candidates.utils.enumerables.ExperienceTypes;
import renteto.randstad_candidates.utils.enumerables.RetributionTypes;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

/**
 * Acts as presenter, as the interactor's load callback and as the dialog listener, passing itself
 * as the callback in both roles.
 */
public class WizardSalaryCalculatorRetributionPresenterImpl implements WizardSalaryCalculatorRetributionContract.Presenter, WizardSalaryCalculatorInteractor.OnGetRetributionsTypeList, RandstadAlertDialogInterface.OnRandstadDialogListener {
    /**
     * Rows shown by the list, in display order; replaced on a successful load and then grown or
     * shrunk in place as entries are toggled. It starts empty, so the item count is 0 before
     * loading.
     */
    private ArrayList<SalaryCalculatorRetributionBO> retributionsList = new ArrayList<>();
    /**
     * Sub-options spliced in under the other row; null until the first successful load, and
     * several helpers iterate it.
     */
    private ArrayList<SalaryCalculatorRetributionBO> secondaryRetributionsList;
    private final WizardSalaryCalculatorRetributionContract.View view;
    /**
     * One seek-bar row reused for every insertion, so each insert, contains and remove refers to
     * the same object.
     */
    private final SalaryCalculatorRetributionBO seekBarRetribution = new SalaryCalculatorRetributionBO(RetributionTypes.SEEK_BAR, "");
    private SalaryRetributionDto salaryRetributionDto;
    /**
     * Set by onBindWizardSalaryCalculatorRetributionListAdapter; the success callback and every
     * click call notifyAdapter on it.
     */
    private WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionListAdapter adapter;
    @Inject
    protected WizardSalaryCalculatorInteractorImpl wizardSalaryCalculatorInteractor;
    @Inject
    protected StringManager stringManager;
    @Inject
    protected PreferencesManager preferencesManager;
    private GeneratedAlertDto generatedAlert;

    /**
     * Only the view comes through the constructor; the other collaborators are assigned to the
     * protected fields afterwards, so they are still null while it runs.
     */
    @Inject
    public WizardSalaryCalculatorRetributionPresenterImpl(WizardSalaryCalculatorRetributionContract.View view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        view.getExtras();
        view.onStartRecycler();
    }

    @Override
    public void onResume() {
        // Runs on each resume, so coming back to the screen reloads and reassigns both lists when
        // the load succeeds.
        view.showProgressDialog(true);
        wizardSalaryCalculatorInteractor.getRetributionsTypeList(this);
    }

    @Override
    public void onGetRetributionsTypeListError(String error, int errorCode) {
        view.showProgressDialog(false);
        final DialogSetup dialogSetup = new DialogSetup();
        dialogSetup.setAlertType(DialogAlertType.ERROR);
        dialogSetup.setTitleResourceId(R.string.there_is_an_error);
        dialogSetup.setMessageResourceId(R.string.try_again_later);
        dialogSetup.setAcceptButtonTextResourceId(R.string.understood_button);
        dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
        dialogSetup.setAccept(DialogActionType.FINISH);
        dialogSetup.setOnlyAcceptOption(true);
        view.showDialog(this, dialogSetup);
    }

    @Override
    public void onGetRetributionsTypeListSuccess(ArrayList<SalaryCalculatorRetributionBO> retributionsList, ArrayList<SalaryCalculatorRetributionBO> secondaryRetributionsList) {
        view.showProgressDialog(false);
        // The screen view is logged only after a successful load.
        view.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/calculadora/retribuciones"));
        this.retributionsList = retributionsList;
        this.secondaryRetributionsList = secondaryRetributionsList;
        adapter.notifyAdapter();
    }

    @Override
    public void setRetributionInfoProvided(GeneratedAlertDto generatedAlert) {
        this.generatedAlert = generatedAlert;
        setHeader(generatedAlert);
    }

    /**
     * Hands the header to the view piece by piece in reading order, with fixed connector strings
     * appended between the name, position, province, experience and salary.
     */
    private void setHeader(GeneratedAlertDto generatedAlert) {
        // An empty stored candidate name yields an empty string instead of being capitalized.
        final String userName = !TextUtils.isEmpty(preferencesManager.getPreferenceManagerCandidateName()) ?
                UtilsString.capitalizeFirstLettersInString(preferencesManager.getPreferenceManagerCandidateName()) : "";
        view.setTextName(userName);
        view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_the));
        view.setPosition(generatedAlert.findJobType().getElement());
        view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_from));
        view.setProvince(UtilsString.capitalizeFirstLettersInString(generatedAlert.findProvince().getElement()));
        // Experience ids 0 and -1 take the empty connector; any other id takes the same connector
        // that precedes the salary.
        view.appendTextInHeader(generatedAlert.findExperience().getId() != 0 && generatedAlert.findExperience().getId() != -1 ? stringManager.getString(R.string.salary_calculator_paragraph_with) : stringManager.getString(R.string.salary_calculator_paragraph_empty));
        processExperience();
        view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_with));
        // The salary element is parsed with Integer.parseInt, so a non-numeric element throws
        // NumberFormatException; the parsed number is formatted by UtilsInt and followed by the
        // euros string.
        view.setSalary(UtilsInt.formatSalaryNumber(Integer.parseInt(generatedAlert.findSalary().getElement())) + stringManager.getString(R.string.salary_calculator_seek_euros));
        view.appendTextInHeader(stringManager.getString(R.string.salary_calculator_paragraph_with_salary));
    }

    /**
     * The lower-cased experience element is shown alone for the three no-experience codes and with
     * the years-experience suffix for any other id.
     */
    private void processExperience() {
        if (generatedAlert.findExperience().getId() != ExperienceTypes.EXPERIENCE_NONE_0.getCode() && generatedAlert.findExperience().getId() != ExperienceTypes.EXPERIENCE_NONE_1.getCode()
                && generatedAlert.findExperience().getId() != ExperienceTypes.EXPERIENCE_NONE_2.getCode()) {
            view.setExperience(generatedAlert.findExperience().getElement().toLowerCase() + stringManager.getString(R.string.salary_calculator_paragraph_years_experience));
        } else {
            view.setExperience(generatedAlert.findExperience().getElement().toLowerCase());
        }
    }

    @Override
    public Spannable getColouredString(CharSequence textToColour) {
        final Spannable spannable = new SpannableString(textToColour);
        // Colours the whole text, from 0 to its length, with the navy colour resolved through the
        // application context.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadNavy)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public SalaryCalculatorRetributionBO getElement(int position) {
        return retributionsList.get(position);
    }

    @Override
    public void onRetributionClick(SalaryCalculatorRetributionBO salaryCalculatorRetributionBO) {
        // The handlers run before the flag is flipped below, so inside them false means the row is
        // being selected and true means it is being deselected.
        switch (RetributionTypes.get(salaryCalculatorRetributionBO.getRetributionId())) {
            case BONUS_VARIABLE:
                processBonusVariableSelected(salaryCalculatorRetributionBO);
                break;
            case OTHER:
                processOthersSelected(salaryCalculatorRetributionBO);
                break;
            case NOT_ANY:
                processNotAnyRetributionSelected(salaryCalculatorRetributionBO);
                break;
            default:
                break;
        }
        // Flipping after the branch keeps the handlers' view of the old state; for the none row
        // this sets it to true after the reset has cleared every row.
        salaryCalculatorRetributionBO.setHasValue(!salaryCalculatorRetributionBO.getHasValue());
        view.setSendButtonEnabled(checkButtonEnabled());
        adapter.notifyAdapter();
    }

    /**
     * With both bonus and other selected, the bonus needs a value above 0 and at least one
     * sub-option must be chosen; with only the bonus, a value above 0 suffices; otherwise any
     * chosen sub-option or the none row enables sending. E.g. a bonus selected at 0 keeps the
     * button off until the seek bar moves.
     */
    private boolean checkButtonEnabled() {
        if (findRetributionByType(RetributionTypes.BONUS_VARIABLE).getHasValue()
                && findRetributionByType(RetributionTypes.OTHER).getHasValue()) {
            return bonusVariableInformed() && secondaryRetributionSelected();
        } else {
            if (findRetributionByType(RetributionTypes.BONUS_VARIABLE).getHasValue()) {
                return bonusVariableInformed();
            } else {
                return secondaryRetributionSelected() || notAnyRetributionSelected();
            }
        }
    }

    private void processBonusVariableSelected(SalaryCalculatorRetributionBO salaryCalculatorRetributionBO) {
        // Choosing or dropping a concrete retribution always clears the none row.
        deselectNotAnyRetributionElement();
        if (!salaryCalculatorRetributionBO.getHasValue()) {
            // Inserts the seek bar directly below the bonus row.
            retributionsList.add(retributionsList.indexOf(salaryCalculatorRetributionBO) + 1, seekBarRetribution);
        } else {
            // Deselecting also resets the bonus value to 0 inside removeSeekBarRetributionElement.
            removeSeekBarRetributionElement();
        }
    }

    private void processOthersSelected(SalaryCalculatorRetributionBO salaryCalculatorRetributionBO) {
        deselectNotAnyRetributionElement();
        if (!salaryCalculatorRetributionBO.getHasValue()) {
            // Splices every secondary entry right under the other row, keeping their order.
            retributionsList.addAll(retributionsList.indexOf(salaryCalculatorRetributionBO) + 1, secondaryRetributionsList);
        } else {
            // Removal also clears the selection flag of each sub-option.
            removeSecondaryRetributionList();
        }
    }

    private void deselectNotAnyRetributionElement() {
        findRetributionByType(RetributionTypes.NOT_ANY).setHasValue(false);
    }

    /**
     * Linear search by type; when no row matches, a new object built from the type is returned, so
     * callers never get null but changes made through it are not kept in the list.
     */
    private SalaryCalculatorRetributionBO findRetributionByType(RetributionTypes retributionType) {
        SalaryCalculatorRetributionBO salaryCalculatorRetributionBO = new SalaryCalculatorRetributionBO(retributionType, retributionType.name());
        for (SalaryCalculatorRetributionBO salaryCalculatorRetribution : retributionsList) {
            if (RetributionTypes.get(salaryCalculatorRetribution.getRetributionId()).equals(retributionType)) {
                salaryCalculatorRetributionBO = salaryCalculatorRetribution;
                break;
            }
        }
        return salaryCalculatorRetributionBO;
    }

    private void processNotAnyRetributionSelected(SalaryCalculatorRetributionBO salaryCalculatorRetributionBO) {
        // Acts only when the none row is being selected; deselecting it just flips its flag.
        if (!salaryCalculatorRetributionBO.getHasValue()) {
            removeSecondaryRetributionList();
            removeSeekBarRetributionElement();
            // Clears every remaining row, including the bonus and other rows; the secondary
            // entries were already reset during their removal.
            resetRetributionsSelected(retributionsList);
        }
    }

    private boolean bonusVariableInformed() {
        return findRetributionByType(RetributionTypes.BONUS_VARIABLE).getValue() > 0;
    }

    /**
     * Scans the secondary list itself rather than the visible rows, so the answer does not depend
     * on whether the entries are spliced in.
     */
    private boolean secondaryRetributionSelected() {
        boolean isSelected = false;
        for (SalaryCalculatorRetributionBO retributionSubtype : secondaryRetributionsList) {
            if (retributionSubtype.getHasValue()) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    private boolean notAnyRetributionSelected() {
        return findRetributionByType(RetributionTypes.NOT_ANY).getHasValue();
    }

    private void removeSecondaryRetributionList() {
        // Skips the removal and reset when the entries are not all present, e.g. when the other
        // row was never expanded.
        if (retributionsList.containsAll(secondaryRetributionsList)) {
            retributionsList.removeAll(secondaryRetributionsList);
            resetRetributionsSelected(secondaryRetributionsList);
        }
    }

    private void removeSeekBarRetributionElement() {
        // The bonus value is reset even when no seek-bar row is present.
        findRetributionByType(RetributionTypes.BONUS_VARIABLE).setValue(0);
        if (retributionsList.contains(seekBarRetribution)) {
            retributionsList.remove(seekBarRetribution);
        }
    }

    /**
     * The parameter shadows the field; it receives either the secondary list or the full row list
     * and clears each entry's selection.
     */
    private void resetRetributionsSelected(ArrayList<SalaryCalculatorRetributionBO> secondaryRetributionsList) {
        for (SalaryCalculatorRetributionBO secondaryRetributionBO : secondaryRetributionsList) {
            secondaryRetributionBO.setHasValue(false);
        }
    }

    @Override
    public void onBindWizardSalaryCalculatorRetributionListAdapter(WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBindWizardSalaryCalculatorRetributionMainCategoryAtPosition(int position, WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionMainCategoryRow row) {
        // Main and secondary binders read the same flat list by position, so positions must match
        // the adapter's view of retributionsList.
        final SalaryCalculatorRetributionBO salaryCalculatorRetributionBO = retributionsList.get(position);
        row.setRetributionBO(salaryCalculatorRetributionBO);
        row.setMainRowIcon(salaryCalculatorRetributionBO.getIconResId());
        row.setMainRowText(salaryCalculatorRetributionBO.getRetributionName());
        row.setMainRowSelectedIconVisibility(salaryCalculatorRetributionBO.getHasValue());
    }

    @Override
    public void onBindWizardSalaryCalculatorRetributionTitleAtPosition(int position, WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionTitleRow row) {

    }

    @Override
    public void onBindWizardSalaryCalculatorRetributionSeekBarAtPosition(int position, WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionSeekbarRow row) {
        // The seek-bar row always shows the bonus row's value, whatever position it sits at.
        SalaryCalculatorRetributionBO salaryCalculatorRetributionBO = findRetributionByType(RetributionTypes.BONUS_VARIABLE);
        row.setSeekBarProgress(salaryCalculatorRetributionBO.getValue());
        row.setSeekBarText(salaryCalculatorRetributionBO.getValue());
        row.setOnSeekbarChangeListener();
    }

    @Override
    public void onSeekBarProgressChanged(int progress, WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionSeekbarRow row) {
        // Stores the progress on the bonus row, echoes it to the row and re-evaluates the send
        // button without refreshing the whole list.
        findRetributionByType(RetributionTypes.BONUS_VARIABLE).setValue(progress);
        row.setSeekBarProgress(progress);
        row.setSeekBarText(progress);
        view.setSendButtonEnabled(checkButtonEnabled());
    }

    @Override
    public void onBindWizardSalaryCalculatorRetributionSecondaryAtPosition(int position, WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionSubCategoryRow row) {
        final SalaryCalculatorRetributionBO salaryCalculatorRetributionBO = retributionsList.get(position);
        row.setRetributionBO(salaryCalculatorRetributionBO);
        row.setSecondaryRowIcon(salaryCalculatorRetributionBO.getIconResId());
        row.setSecondaryRowTitle(salaryCalculatorRetributionBO.getRetributionName());
        row.setSecondaryRowSelectedIconVisibility(salaryCalculatorRetributionBO.getHasValue());
    }

    @Override
    public int getWizardSalaryCalculatorRetributionListCount() {
        return retributionsList.size();
    }

    @Override
    public void onSendButtonClick() {
        // getInformedRetributions is built twice, once for the DTO and once for the analytics
        // labels; no state changes in between, so both hold the same entries.
        salaryRetributionDto = new SalaryRetributionDto(generatedAlert, getInformedRetributions());
        String labels = getInformedRetributionLabels(getInformedRetributions());
        view.sendAnalyticsEvent(new AnalyticsEvent("/area-privada/candidatos/perfil/impulsa/calculadora/retribuciones", "impulsa_calculadora", "click_retribucion", labels));
        view.onSetRetributionList(salaryRetributionDto);
    }

    /**
     * Builds a pipe-delimited label: entries named A and "| B" give "|A|B|", since replaceFirst
     * drops the first pipe-space pair from a name. An empty list gives "|".
     */
    private String getInformedRetributionLabels(ArrayList<SalaryCalculatorRetributionBO> informedRetributions) {
        String labels = "|";
        for (SalaryCalculatorRetributionBO retribution : informedRetributions) {
            labels += retribution.getRetributionName().replaceFirst("\\| ", "") + "|";
        }
        return labels;
    }

    /**
     * Selecting none yields an empty list; otherwise the bonus row counts only with a value above
     * 0, followed by each selected sub-option in order. The other row itself is never added.
     */
    private ArrayList<SalaryCalculatorRetributionBO> getInformedRetributions() {
        ArrayList<SalaryCalculatorRetributionBO> informedRetributionList = new ArrayList<>();
        if (!notAnyRetributionSelected()) {
            if (findRetributionByType(RetributionTypes.BONUS_VARIABLE).getValue() > 0) {
                informedRetributionList.add(findRetributionByType(RetributionTypes.BONUS_VARIABLE));
            }
            for (SalaryCalculatorRetributionBO salaryCalculatorRetributionBO : secondaryRetributionsList) {
                if (salaryCalculatorRetributionBO.getHasValue()) {
                    informedRetributionList.add(salaryCalculatorRetributionBO);
                }
            }
        }
        return informedRetributionList;
    }

    @Override
    public void onRandstadActionDialogListener(DialogActionType actionType) {
        // Only FINISH, sent by the error dialog, closes the screen; other actions are ignored.
        switch (actionType) {
            case FINISH:
                view.closeActivity();
                break;
            default:
                break;
        }
    }
}

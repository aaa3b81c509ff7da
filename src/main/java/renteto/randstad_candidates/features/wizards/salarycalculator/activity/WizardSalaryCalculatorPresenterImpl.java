/*
 * Drives the salary calculator wizard by the tag of the current step. onNextClick and
 * onBackClick(tag) map each step to a view call, a remote fetch or a dialog. The details come from
 * the interactor, whose success callback stores the GeneratedAlertDto and opens the salary step.
 * The chosen salary and the retribution data wait in fields until later steps need them. Dialog
 * buttons return through onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

import android.text.TextUtils;

import es.randstad.empleo.R;
import javax.inject.Inject;

import renteto.randstad_candidates.features.magnet.features.salarycalculator.SalaryCalculatorInteractor;
import renteto.randstad_candidates.features.magnet.features.salarycalculator.SalaryCalculatorInteractorImpl;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.DialogAlertType;

public class WizardSalaryCalculatorPresenterImpl implements WizardSalaryCalculatorContract.Presenter, SalaryCalculatorInteractor.OnGetSalaryCalculatorListener, RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * Set by field injection after construction and used only by getGeneratedAlert.
   */
  @Inject
  protected SalaryCalculatorInteractorImpl salaryCalculatorInteractor;

  private final WizardSalaryCalculatorContract.View salaryCalculatorActivityView;

  protected SalaryRetributionDto salaryRetributionDto;

  /**
   * Null until the details fetch succeeds. loadRetributionData dereferences it, so next on the
   * salary step must come after that success.
   */
  protected GeneratedAlertDto salaryCalculatorDetails;

  /**
   * Last value passed to saveSalary. It stays 0 if none was reported, in which case "0" is written
   * into the details.
   */
  protected int selectedSalary = 0;


  @Inject
  public WizardSalaryCalculatorPresenterImpl(WizardSalaryCalculatorContract.View view) {
    this.salaryCalculatorActivityView = view;
  }

  @Override
  public void onStart() {
    salaryCalculatorActivityView.loadWizardSalaryCalculatorWelcome();
  }

  @Override
  public void onNextClick(String tag) {

    // Tags must equal the strings the activity shows fragments under, and a null tag throws
    // NullPointerException in this string switch. The results tag and unknown tags do nothing.
    switch (tag) {
      case "WIZARD_SALARY_CALCULATOR_WELCOME_FRAGMENT":
        getGeneratedAlert();
        break;
      case "WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT":
        loadRetributionData();
        break;
      case "WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT":
        salaryCalculatorActivityView.loadWizardSalaryCalculatorResults(salaryCalculatorDetails, salaryRetributionDto);
        break;
      default:
        break;
    }

  }

  @Override
  public void onBackClick(String tag) {

    // Back from results asks for confirmation, and back from the salary or retribution step
    // reloads the previous step. Back from welcome asks whether to leave.
    switch (tag) {
      case "WIZARD_SALARY_CALCULATOR_RESULTS_FRAGMENT":
        showFinishAlertDialog();
        break;
      case "WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT":
        salaryCalculatorActivityView.loadWizardSalaryCalculatorWelcome();
        break;
      case "WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT":
        salaryCalculatorActivityView.loadWizardSalaryCalculatorSalary(salaryCalculatorDetails);
        break;
      case "WIZARD_SALARY_CALCULATOR_WELCOME_FRAGMENT":
        DialogSetup dialogSetup = new DialogSetup();
        dialogSetup.setAlertType(DialogAlertType.WARNING);
        dialogSetup.setTitleResourceId(R.string.wizard_salary_calculator_exit_message);

        dialogSetup.setAcceptButtonTextResourceId(R.string.wizard_salary_calculator_dialog_close);
        dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
        // Accept carries NO_ACTION, which the listener's switch ignores. Cancel carries FINISH,
        // which closes the activity.
        dialogSetup.setAccept(DialogActionType.NO_ACTION);

        dialogSetup.setCancelButtonTextResourceId(R.string.wizard_salary_calculator_dialog_accept);
        dialogSetup.setCancelButtonStyle(AlertButtonStyleType.POSITIVE_EMPTY);
        dialogSetup.setCancel(DialogActionType.FINISH);

        salaryCalculatorActivityView.showDialog(this, dialogSetup);
        break;
      default:
        break;
    }

  }

  /**
   * Accept yields BACK, which the listener handles as a back press from the salary step, so the
   * welcome step reloads. Cancel yields SET_RESULT, which reports RESULT_OK and closes.
   */
  private void showFinishAlertDialog() {
    DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.SALARY);
    dialogSetup.setTitleResourceId(R.string.wizard_salary_calculator_finish_alert_title);
    dialogSetup.setMessageResourceId(R.string.wizard_salary_calculator_finish_alert_message);

    dialogSetup.setAcceptButtonTextResourceId(R.string.wizard_salary_calculator_finish_alert_accept);
    dialogSetup.setCancelButtonTextResourceId(R.string.wizard_salary_calculator_finish_alert_cancel);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    dialogSetup.setAccept(DialogActionType.BACK);

    dialogSetup.setCancelButtonStyle(AlertButtonStyleType.POSITIVE_EMPTY);
    dialogSetup.setCancel(DialogActionType.SET_RESULT);

    salaryCalculatorActivityView.showDialog(this, dialogSetup);
  }

  private void getGeneratedAlert() {
    // Both interactor callbacks hide this progress indicator again.
    salaryCalculatorActivityView.showProgressDialog(true);
    salaryCalculatorInteractor.getSalaryCalculatorDetails(this);
  }

  private void loadRetributionData() {
    // Stores the chosen salary as text in the details' salary element, so 25000 becomes "25000".
    // The retribution step then receives it inside the same object.
    salaryCalculatorDetails.findSalary().setElement(String.valueOf(selectedSalary));
    salaryCalculatorActivityView.loadWizardSalaryCalculatorRetribution(salaryCalculatorDetails);
  }

  @Override
  public void saveSalary(int selectedSalary) {
    this.selectedSalary = selectedSalary;
  }

  /**
   * Single-button error alert whose accept closes the activity through FINISH.
   */
  private void showAlert() {
    DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.ERROR);
    dialogSetup.setTitleResourceId(R.string.there_is_an_error);
    dialogSetup.setMessageResourceId(R.string.try_again_later);
    dialogSetup.setAcceptButtonTextResourceId(R.string.understood_button);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    dialogSetup.setOnlyAcceptOption(true);
    dialogSetup.setAccept(DialogActionType.FINISH);

    salaryCalculatorActivityView.showDialog(this, dialogSetup);
  }

  @Override
  public void setSalaryRetributionDto(SalaryRetributionDto salaryRetributionDto) {
   this.salaryRetributionDto = salaryRetributionDto;
  }

  @Override
  public void onBackClick() {
    // Resolves the visible step from the view and reuses the tag-based handler. If no step is
    // visible, the check below closes the activity instead.
    String currentFragmentTag = salaryCalculatorActivityView.getCurrentFragmentTag();

    if (checkCurrentFragmentTag(currentFragmentTag)) {
      onBackClick(currentFragmentTag);
    }
  }

  /**
   * Returns false and closes the activity as a side effect when the tag is null or empty.
   */
  private boolean checkCurrentFragmentTag(String currentFragmentTag) {
    boolean isCurrentFragmentTagOk = true;

    if (TextUtils.isEmpty(currentFragmentTag)) {
      isCurrentFragmentTagOk = false;

      salaryCalculatorActivityView.closeActivity();
    }

    return isCurrentFragmentTagOk;
  }

  // region OnGetSalaryCalculatorListener

  @Override
  public void onGetSalaryCalculatorDetailsSuccess(final GeneratedAlertDto salaryCalculatorDetails) {
    this.salaryCalculatorDetails = salaryCalculatorDetails;

    salaryCalculatorActivityView.showProgressDialog(false);
    salaryCalculatorActivityView.loadWizardSalaryCalculatorSalary(this.salaryCalculatorDetails);
  }

  @Override
  public void onGetSalaryCalculatorDetailsError(final String message, final int errorStatusCode) {
    // The message and status code are ignored, so every failure shows the same alert.
    salaryCalculatorActivityView.showProgressDialog(false);
    showAlert();
  }
  // endregion

  // region RandstadAlertDialogInterface.OnRandstadDialogListener
  @Override
  public void onRandstadActionDialogListener(DialogActionType dialogActionType) {
    // Other actions, such as NO_ACTION, are ignored here.
    switch (dialogActionType) {
      case FINISH:
        salaryCalculatorActivityView.closeActivity();
        break;
      case BACK:
        onBackClick("WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT");
        break;
      case SET_RESULT:
        // setResult comes before closeActivity so the result is in place when the activity
        // finishes.
        salaryCalculatorActivityView.setResult();
        salaryCalculatorActivityView.closeActivity();
        break;
      default:
        break;
    }
  }
  // endregion
}

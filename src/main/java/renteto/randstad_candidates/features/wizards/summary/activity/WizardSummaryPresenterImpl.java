/*
 * Drives the summary wizard. onStart shows progress and fetches the candidate; a successful fetch
 * stores it and opens the welcome step, and a failed one shows a generic error dialog. Next and
 * back map the current step tag to a move: welcome next opens edit, edit next finishes with the
 * stored summary and RESULT_OK, edit back returns to welcome, and welcome back finishes with an
 * empty summary and RESULT_BACK.
 */
package renteto.randstad_candidates.features.wizards.summary.activity;

import javax.inject.Inject;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes;

/**
 * The type Wizard summary presenter implementation.
 */
public class WizardSummaryPresenterImpl implements WizardSummaryContract.Presenter,
    MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

  private final WizardSummaryContract.View view;
  /**
   * Null until the candidate fetch succeeds. Advancing from edit and setting the summary both
   * dereference it.
   */
  private CandidateBaseDto candidateBaseDto;

  /**
   * Field injection fills this after the constructor runs, so it is first usable in onStart.
   */
  @Inject
  MyProfileInteractor myProfileInteractor;

  /**
   * Instantiates a new Wizard summary presenter implementation.
   *
   * @param view the view
   */
  @Inject
  public WizardSummaryPresenterImpl(WizardSummaryContract.View view) {
    this.view = view;
  }

  @Override
  public void onStart() {
    this.view.showProgressDialog(true);
    this.myProfileInteractor.getCandidateBase(this);
  }

  @Override
  public void onBackClick(String currentFragmentTag) {
    // A null tag throws here, which is why the activity handles a null tag itself. Unknown tags do
    // nothing.
    switch (currentFragmentTag) {
      case "WIZARD_SUMMARY_WELCOME_FRAGMENT":
        view.finishSummaryWizard("", ResultCodeTypes.RESULT_BACK);
        break;
      case "WIZARD_SUMMARY_EDIT_FRAGMENT":
        view.loadWizardSummaryWelcome();
        break;
    }
  }

  @Override
  public void onNextClick(String currentFragmentTag) {
    switch (currentFragmentTag) {
      case "WIZARD_SUMMARY_WELCOME_FRAGMENT":
        view.loadWizardSummaryEdit(candidateBaseDto);
        break;
      case "WIZARD_SUMMARY_EDIT_FRAGMENT":
        view.finishSummaryWizard(candidateBaseDto.getProfileSummary(), ResultCodeTypes.RESULT_OK);
        break;
    }
  }

  @Override
  public void setCandidateSummaryInfo(String summary) {
    this.candidateBaseDto.setProfileSummary(summary);
  }

  @Override
  public void onGetCandidateBaseError(String errorMsg, int errorCode) {
    this.view.showProgressDialog(false);
    // The presenter itself is passed as the dialog's listener.
    this.view.showDialog(this, new DialogSetup().genericError());
  }

  @Override
  public void onGetCandidateBaseSuccess(CandidateBaseDto response) {
    this.view.showProgressDialog(false);
    // Stored before the welcome step loads, so later next moves can find the candidate.
    this.candidateBaseDto = response;
    view.loadWizardSummaryWelcome();
  }

  @Override
  public void onRandstadActionDialogListener(DialogActionType dialogActionType) {
  }
}

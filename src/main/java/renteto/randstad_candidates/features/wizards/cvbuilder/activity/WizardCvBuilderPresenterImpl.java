/*
 * Drives a multi-step CV builder wizard. It loads the candidate and the CV sections through the
 * interactor, then routes next, back and finish presses by the current fragment tag to the view's
 * screens, to the photo and summary sub-wizards, and to confirmation dialogs. onCreate has to run
 * first, because the extras and the success callback fill candidateRequestDto and cvBuilderList,
 * and the check helpers read both without null checks. Dialog buttons come back through
 * onRandstadActionDialogListener. An OK result from the photo sub-wizard triggers a reload that
 * can resume past the welcome step.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import android.text.TextUtils;

import javax.inject.Inject;

import es.randstad.empleo.R;

import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderInteractor;
import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderInteractorImpl;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.DialogAlertType;
import renteto.randstad_candidates.utils.enumerables.MagnetFeature;
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes;
import renteto.randstad_candidates.utils.managers.RatingManager;

public class WizardCvBuilderPresenterImpl implements WizardCvBuilderContract.Presenter, WizardCvBuilderInteractor.OnGetCandidateInfo, RandstadAlertDialogInterface.OnRandstadDialogListener {
  private final WizardCvBuilderContract.View view;
  private final WizardCvBuilderInteractor cvBuilderInteractor;
  /**
   * Field-injected after construction rather than passed to the constructor; it is only used when
   * finishing from the preview screen.
   */
  @Inject protected RatingManager ratingManager;

  private CandidateRequestDto candidateRequestDto;
  private CvBuilderListBO cvBuilderList;

  /**
   * Set from the extras; when false, checkCandidateResume returns false, so the summary step is
   * skipped even if the candidate has no summary.
   */
  private boolean summaryEnabled = true;
  /**
   * Raised when the photo wizard returns OK; while it is set, continueWizard skips the welcome
   * screen, and no shown code lowers it again.
   */
  private boolean refreshCandidateFromPhotoWizard = false;

  @Inject
  public WizardCvBuilderPresenterImpl(final WizardCvBuilderContract.View view, final WizardCvBuilderInteractorImpl cvBuilderInteractor) {
    this.view = view;
    this.cvBuilderInteractor = cvBuilderInteractor;
  }

  @Override
  public void onCreate() {
    // Extras are read before loading so that setExtraCandidateProvided and setExtraResumeEnabled,
    // if the view calls them, take effect before getCandidateInfo hands candidateRequestDto to the
    // interactor.
    view.getExtras();
    startCvBuilderProcess();
  }

  @Override
  public void onResume() {

  }

  @Override
  public void setExtraResumeEnabled(final boolean summaryEnabled) {
    this.summaryEnabled = summaryEnabled;
  }

  @Override
  public void setExtraCandidateProvided(final CandidateRequestDto candidateRequestDto) {
    this.candidateRequestDto = candidateRequestDto;
  }

  @Override
  public CvBuilderListBO getCvBuilderList() {
    return cvBuilderList;
  }

  @Override
  public CvBuilderListBO setCvBuilderList(final CvBuilderListBO cvBuilderList) {
    // Stores the given list and returns that same instance.
    this.cvBuilderList = cvBuilderList;
    return this.cvBuilderList;
  }

  @Override
  public void setCvBuilderTemplateTypeId(final long cvBuilderTemplateId) {
    // Needs cvBuilderList to be loaded already, either by onGetCandidateInfoSucess or by
    // setCvBuilderList, because it is dereferenced directly.
    this.cvBuilderList.setCvBuilderTemplateId(cvBuilderTemplateId);
  }

  public void startCvBuilderProcess() {
    getCandidateInfo();
  }

  @Override
  public void onNextClick(final String currentFragmentTag) {
    // Tags must match exactly; any other tag is ignored, and the LIST tag closes the wizard with a
    // positive result.
    switch (currentFragmentTag) {
      case "WIZARD_CV_BUILDER_FRAGMENT_WELCOME" -> onWelcomeNextClick();
      case "WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE" -> onTemplateNextClick();
      case "WIZARD_CV_BUILDER_FRAGMENT_PREVIEW" -> view.loadWizardCvBuilderList();
      case "WIZARD_CV_BUILDER_FRAGMENT_LIST" -> view.finishWizardCvBuilderWithResult(true);
      default -> { /* Do nothing */ }
    }
  }

  private void onWelcomeNextClick() {
    // Tells the templates screen whether a summary step is still pending and whether the profile
    // has any content.
    view.loadWizardCvBuilderTemplates(checkCandidateResume(), checkCandidateProfile());
    // For example, if experiences, educations, languages and skills are all null or empty, a
    // dialog offers to go to the profile or to continue anyway.
    if (!checkCandidateProfile()) {
      showCvBuilderRequestInfo();
    }
  }

  private void onTemplateNextClick() {
    // Order matters: a missing photo is handled first, then a missing summary, then the preview;
    // the photo wizard's result comes back through onWizardPhotoResult.
    if (checkCandidatePhoto()) {
      view.navigateToPhotoWizard(candidateRequestDto);
    } else {
      if (checkCandidateResume()) {
        view.navigateToSummaryWizard();
      } else {
        view.loadWizardCvBuilderPreview();
      }
    }
  }

  @Override
  public void onBackClick(final String currentFragmentTag) {
    switch (currentFragmentTag) {
      case "WIZARD_CV_BUILDER_FRAGMENT_WELCOME" -> showCvBuilderExitAlertDialog();
      case "WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE" -> view.loadWizardCvBuilderWelcome(candidateRequestDto);
      case "WIZARD_CV_BUILDER_FRAGMENT_PREVIEW" -> view.loadWizardCvBuilderTemplates(checkCandidateResume(), checkCandidateProfile());
      case "WIZARD_CV_BUILDER_FRAGMENT_LIST" -> view.loadWizardCvBuilderPreview();
      default -> { /* Do nothing */ }
    }
  }

  @Override
  public void onFinishClick(final String currentFragmentTag) {
    switch (currentFragmentTag) {
      // Records a pending rating for the CV_BUILDER feature before the success dialog is shown.
      case "WIZARD_CV_BUILDER_FRAGMENT_PREVIEW" -> {
        ratingManager.saveMagnetFeaturesPendingRating(MagnetFeature.CV_BUILDER, true);
        showCvBuilderFinishDialog();
      }
      // Finishing from any screen other than the preview closes the wizard with a false result.
      default -> view.finishWizardCvBuilderWithResult(false);
    }
  }

  private boolean checkCandidatePhoto() {
    // Returns true when pictureUrl is null or has zero length, which means the photo is missing.
    return TextUtils.isEmpty(candidateRequestDto.getPictureUrl());
  }

  private boolean checkCandidateResume() {
    // True means the summary step is still needed. For example, an empty summary with
    // summaryEnabled false gives false, so the step is skipped.
    return TextUtils.isEmpty(candidateRequestDto.getProfileSummary()) && summaryEnabled;
  }

  private boolean checkCandidateProfile() {
    // True if at least one of the four lists is non-null and non-empty. For example, no
    // experiences, educations or languages but one skill gives true.
    return ((cvBuilderList.getExperiences() != null && cvBuilderList.getExperiences().size() > 0) ||
        (cvBuilderList.getEducations() != null && cvBuilderList.getEducations().size() > 0) ||
        (cvBuilderList.getLanguages() != null && cvBuilderList.getLanguages().size() > 0) ||
        (cvBuilderList.getSkills() != null && cvBuilderList.getSkills().size() > 0)
    );
  }

  public void getCandidateInfo() {
    view.showProgressDialog(true);
    // Passes itself as the callback, so the result arrives in onGetCandidateInfoSucess or
    // onGetCandidateInfoError.
    cvBuilderInteractor.getCandidateInfo(this, this.candidateRequestDto);
  }

  @Override
  public void onGetCandidateInfoSucess(final CandidateRequestDto candidateRequestDto, final CvBuilderListBO cvBuilderList) {
    view.showProgressDialog(false);
    // Overwrites any candidate provided through the extras with the loaded one.
    this.candidateRequestDto = candidateRequestDto;
    this.cvBuilderList = cvBuilderList;
    continueWizard();
  }

  private void continueWizard() {
    // After a photo refresh, the wizard resumes at the summary or preview step instead of
    // restarting at welcome.
    if (refreshCandidateFromPhotoWizard) {
      continuePhotoResult();
    } else {
      view.loadWizardCvBuilderWelcome(candidateRequestDto);
    }
  }

  @Override
  public void onGetCandidateInfoError(final String error, final int code) {
    view.showProgressDialog(false);
    // The error dialog's only button is EXIT, so a failed load ends with the wizard closing with a
    // false result.
    showCvBuilderGeneralError();
  }

  @Override
  public void onPersonalInfoRequest(final int resultCode, final String summary) {
    // RESULT_BACK leaves both the summary and the screen unchanged. RESULT_CANCEL keeps the
    // previous summary, and any other code takes the returned text; both then open the preview.
    if (resultCode != ResultCodeTypes.RESULT_BACK.getResultCode()) {
      candidateRequestDto.setProfileSummary(resultCode == ResultCodeTypes.RESULT_CANCEL.getResultCode() ? candidateRequestDto.getProfileSummary() : summary);
      view.loadWizardCvBuilderPreview();
    }
  }

  @Override
  public void onWizardPhotoResult(final int resultCode) {
    if (resultCode == ResultCodeTypes.RESULT_OK.getResultCode()) {
      // The flag is raised before the reload so that, when onGetCandidateInfoSucess next runs,
      // continueWizard goes to the summary or preview step.
      refreshCandidateFromPhotoWizard = true;
      refreshCandidatePhoto();
    } else {
      continuePhotoResult();
    }
  }

  private void refreshCandidatePhoto() {
    view.showProgressDialog(true);
    cvBuilderInteractor.getCandidate(null);
  }

  /**
   * Makes the same summary-or-preview choice as the end of onTemplateNextClick.
   */
  private void continuePhotoResult() {
    if (checkCandidateResume()) {
      view.navigateToSummaryWizard();
    } else {
      view.loadWizardCvBuilderPreview();
    }
  }

  /**
   * Shown on back from welcome. Accept sends CONTINUE, which triggers no presenter action, and
   * cancel sends EXIT, which closes the wizard with false.
   */
  public void showCvBuilderExitAlertDialog() {
    final DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.WARNING);
    dialogSetup.setTitleResourceId(R.string.cv_builder_welcome_exit_alert_title);
    dialogSetup.setMessageResourceId(R.string.cv_builder_welcome_exit_alert_message);
    dialogSetup.setAcceptButtonTextResourceId(R.string.cv_builder_welcome_exit_alert_continue_button);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    dialogSetup.setAccept(DialogActionType.CONTINUE);
    dialogSetup.setCancelButtonTextResourceId(R.string.cv_builder_welcome_exit_alert_exit_button);
    dialogSetup.setCancelButtonStyle(AlertButtonStyleType.POSITIVE_EMPTY);
    dialogSetup.setCancel(DialogActionType.EXIT);
    view.showDialog(this, dialogSetup);
  }

  /**
   * Single-button dialog, because setOnlyAcceptOption hides the cancel choice.
   */
  public void showCvBuilderGeneralError() {
    final DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.ERROR);
    dialogSetup.setTitleResourceId(R.string.cv_builder_welcome_error_alert_title);
    dialogSetup.setMessageResourceId(R.string.cv_builder_welcome_error_alert_message);
    dialogSetup.setAcceptButtonTextResourceId(R.string.cv_builder_welcome_error_alert_accept_button);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    dialogSetup.setAccept(DialogActionType.EXIT);
    dialogSetup.setOnlyAcceptOption(true);
    view.showDialog(this, dialogSetup);
  }

  /**
   * Accept sends EXITPROFILE, which opens the profile and closes the wizard. Cancel sends
   * CONTINUEPREVIEW, which this presenter does not act on.
   */
  public void showCvBuilderRequestInfo() {
    final DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.WARNING);
    dialogSetup.setTitleResourceId(R.string.cv_builder_template_info_alert_title);
    dialogSetup.setMessageResourceId(R.string.cv_builder_template_info_alert_message);
    dialogSetup.setAcceptButtonTextResourceId(R.string.cv_builder_template_info_alert_profile_button);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    dialogSetup.setAccept(DialogActionType.EXITPROFILE);
    dialogSetup.setCancelButtonTextResourceId(R.string.cv_builder_template_info_alert_continue_button);
    dialogSetup.setCancelButtonStyle(AlertButtonStyleType.POSITIVE_EMPTY);
    dialogSetup.setCancel(DialogActionType.CONTINUEPREVIEW);
    view.showDialog(this, dialogSetup);
  }

  public void showCvBuilderFinishDialog() {
    final DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.SUCCESS);
    dialogSetup.setTitleResourceId(R.string.cv_builder_finish_alert_title);
    dialogSetup.setMessageResourceId(R.string.cv_builder_finish_alert_message);
    dialogSetup.setAcceptButtonTextResourceId(R.string.cv_builder_finish_alert_gocvs_button);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    dialogSetup.setAccept(DialogActionType.NAVTOCVS);
    dialogSetup.setCancelButtonTextResourceId(R.string.cv_builder_finish_alert_exit_button);
    dialogSetup.setCancelButtonStyle(AlertButtonStyleType.POSITIVE_EMPTY);
    dialogSetup.setCancel(DialogActionType.FINISH);
    // The confirmation screen view is reported to analytics before the dialog appears.
    view.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/confirmacion"));
    view.showDialog(this, dialogSetup);
  }

  @Override
  public void onRandstadActionDialogListener(final DialogActionType actionType) {
    // CONTINUE and CONTINUEPREVIEW fall to the default branch and trigger nothing here.
    switch (actionType) {
      case FINISH:
        view.finishWizardCvBuilderWithResult(true);
        break;
      case NAVTOCVS:
        view.navigateToCvList();
        break;
      case EXITPROFILE:
        // Navigates to the profile first, then closes the wizard with a false result.
        view.navigateToMyProfile();
        view.finishWizardCvBuilderWithResult(false);
        break;
      case EXIT:
        view.finishWizardCvBuilderWithResult(false);
        break;
      default:
        break;
    }
  }
}

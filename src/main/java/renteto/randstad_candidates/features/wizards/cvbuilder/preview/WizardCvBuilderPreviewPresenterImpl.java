/*
 * Drives the CV builder preview screen. onResume first has the view push the current CV list in.
 * It then sets the review button's visibility and asks the interactor for the HTML preview, which
 * the success callback hands to the web view. Generating the CV starts from the continue button;
 * success tells the view to finish, and failure shows an accept-only error dialog whose listener
 * is this presenter. A progress dialog is shown before each interactor call and hidden in each of
 * its callbacks.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

import es.randstad.empleo.R;
import javax.inject.Inject;

import renteto.randstad_candidates.analytics.events.AnalyticsEvent;
import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderPreviewInteractor;
import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderPreviewInteractorImpl;
import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.DialogAlertType;

public class WizardCvBuilderPreviewPresenterImpl implements
        WizardCvBuilderPreviewContract.Presenter,
        WizardCvBuilderPreviewInteractor.OnGetCandidateCvBuilderPreview,
        RandstadAlertDialogInterface.OnRandstadDialogListener,
        WizardCvBuilderPreviewInteractor.OnGenerateCandidateCvBuilder {

  private final WizardCvBuilderPreviewContract.View view;
  private final WizardCvBuilderPreviewInteractorImpl wizardCvBuilderPreviewInteractor;
  /**
   * Null until view.getCvBuilderList pushes a value through setCvBuilderList; it is refreshed on
   * every resume.
   */
  private CvBuilderListBO cvBuilderList;

  @Inject
  public WizardCvBuilderPreviewPresenterImpl(WizardCvBuilderPreviewContract.View wizardCvBuilderView, WizardCvBuilderPreviewInteractorImpl wizardCvBuilderPreviewInteractor) {
    this.view = wizardCvBuilderView;
    this.wizardCvBuilderPreviewInteractor = wizardCvBuilderPreviewInteractor;
  }

  @Override
  public void onCreate() {
    view.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/resultado"));
  }

  @Override
  public void onResume() {
    // Must come first, because the view's reply sets cvBuilderList before getCvBuilderPreview
    // reads it.
    view.getCvBuilderList();
    getCvBuilderPreview();
  }

  @Override
  public void setCvBuilderList(CvBuilderListBO cvBuilderList) {
    this.cvBuilderList = cvBuilderList;
  }

  public void getCvBuilderPreview() {
    checkCvBuilderInfo();
    // With no list, no progress dialog is shown and no request is made.
    if (cvBuilderList != null) {
      view.showProgressDialog(true);
      wizardCvBuilderPreviewInteractor.getCandidateCvBuilderPreview(this, cvBuilderList.getCvBuilderTemplateId(), cvBuilderList);
    }
  }

  public void checkCvBuilderInfo() {
    if (cvBuilderList != null) {
      // Visible if any of the four lists has at least one entry. For example, null experiences,
      // empty educations and two skills gives visible; all null or empty gives gone.
      boolean isReviewCvVisibleButton = (cvBuilderList.getExperiences() != null && cvBuilderList.getExperiences().size() != 0)
        || (cvBuilderList.getEducations() != null && cvBuilderList.getEducations().size() != 0)
        || (cvBuilderList.getSkills() != null && cvBuilderList.getSkills().size() != 0)
        || (cvBuilderList.getLanguages() != null && cvBuilderList.getLanguages().size() != 0);
      view.setReviewCvBuilderButtonVisibility(isReviewCvVisibleButton);
    }
  }

  @Override
  public void onGetCandidateCvBuilderPreviewSuccess(CvBuilderPreviewResponseDto cvBuilderPreviewResponseDto) {
    view.showProgressDialog(false);
    view.loadWebView(cvBuilderPreviewResponseDto.getHtmlPreview());
  }

  @Override
  public void onGetCandidateCvBuilderPreviewError(String errorCode, int errorType) {
    // Only hides the progress; the web view keeps whatever it last showed.
    view.showProgressDialog(false);
  }

  @Override
  public void onGenerateCvBuilder() {
    view.sendAnalyticsEvent(new AnalyticsEvent("/area-privada/candidatos/perfil/impulsa/constructor/resultado", "impulsa_constructor", "generar_cv"));
    view.showProgressDialog(true);
    // Dereferences cvBuilderList, so it relies on a list having been stored on an earlier resume.
    wizardCvBuilderPreviewInteractor.generateCandidateCvBuilder(this, cvBuilderList.getCvBuilderTemplateId(), cvBuilderList);
  }

  @Override
  public void onGenerateCandidateCvBuilderSuccess() {
    view.showProgressDialog(false);
    view.onFinishCvBuilder();
  }

  @Override
  public void onGenerateCandidateCvBuilderError(String errorCode, int errorType) {
    view.showProgressDialog(false);
    showErrorDialog();
  }

  @Override
  public void onRandstadActionDialogListener(DialogActionType dialogActionType) {
    // The error dialog has only an accept button, so any action just dismisses it.
    view.dismissDialog();
  }

  private void showErrorDialog() {
    view.showProgressDialog(false);
    DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.ERROR);
    dialogSetup.setTitleResourceId(R.string.http_error_default);
    dialogSetup.setAcceptButtonTextResourceId(R.string.profile_settings_alert_button_text_error);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    // NO_ACTION with accept-only means the tap reaches onRandstadActionDialogListener, which
    // closes the dialog.
    dialogSetup.setAccept(DialogActionType.NO_ACTION);
    dialogSetup.setOnlyAcceptOption(true);
    view.showDialog(this, dialogSetup);
  }

}

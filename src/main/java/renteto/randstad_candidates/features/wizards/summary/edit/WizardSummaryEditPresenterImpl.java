/*
 * Runs the summary step. `onStart` logs a screen view, has the view read its arguments and install
 * the text watcher, then obtains `personalInfoDto`. That comes either by mapping the passed
 * candidate or by fetching it through `MyProfileInteractor`. A save copies the typed summary into
 * `personalInfoDto` and sends it through `ProfileEditInteractor`. Success forwards the returned
 * summary to the view, and either failure shows a one-button warning dialog. Until
 * `personalInfoDto` is set, save clicks do nothing.
 */
package renteto.randstad_candidates.features.wizards.summary.edit;

import es.randstad.empleo.R;
import javax.inject.Inject;

import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.interactor.ProfileEditInteractor;
import renteto.randstad_candidates.interactor.ProfileEditInteractorContract;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract;
import renteto.randstad_candidates.model.PersonalInfoDto;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.DialogAlertType;
import renteto.randstad_candidates.utils.mappers.PersonalInfoMapper;

public class WizardSummaryEditPresenterImpl implements WizardSummaryEditContract.Presenter,
    ProfileEditInteractorContract.onPutCandidatePersonalInfoListener, RandstadAlertDialogInterface.OnRandstadDialogListener, MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener {
  @Inject
  protected ProfileEditInteractor profileEditInteractor;
  @Inject
  protected MyProfileInteractor myProfileInteractor;
  private final WizardSummaryEditContract.View view;
  /**
   * Built from the candidate; null until a candidate is mapped.
   */
  private PersonalInfoDto personalInfoDto;
  private CandidateBaseDto candidateBaseDto;

  @Inject
  public WizardSummaryEditPresenterImpl(final WizardSummaryEditContract.View view) {
    this.view = view;
  }

  @Override
  public void onStart() {
    view.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/resumen_paso2"));
    // Must run before `processCandidateInfo`, because it is what fills `candidateBaseDto`.
    view.getExtras();
    view.setEditTextListener();
    processCandidateInfo();
  }

  private void processCandidateInfo() {
    if (candidateBaseDto != null) {
      // A passed candidate goes through the same success path as a fetched one, so both routes map
      // it identically.
      onGetCandidateBaseSuccess(candidateBaseDto);
    } else {
      getCandidateInfo();
    }
  }

  /**
   * The only dialog shown has a single no-action button, so nothing is handled here.
   */
  @Override
  public void onRandstadActionDialogListener(final DialogActionType dialogActionType) {

  }

  @Override
  public void setCandidateRequest(final CandidateBaseDto candidateBaseDto) {
    this.candidateBaseDto = candidateBaseDto;
  }

  @Override
  public void onSaveSummaryClick() {
    // Guards against the candidate not being loaded yet, because the fetch is pending or failed.
    if (personalInfoDto != null) {
      personalInfoDto.setProfileSummary(view.getSummary());
      profileEditInteractor.putCandidatePersonalInfo(WizardSummaryEditPresenterImpl.this, personalInfoDto);
    }
  }

  @Override
  public void onPutCandidatePersonalInfoError(final String error, final int errorCode) {
    createGenericErrorDialog();
  }

  @Override
  public void onPutCandidatePersonalInfoSuccess(final PersonalInfoDto personalInfoDto) {
    if (personalInfoDto != null) {
      // Passes on the summary from the server's response, not the text read from the view.
      view.onNextClick(personalInfoDto.getProfileSummary());
    }
  }

  public void getCandidateInfo() {
    // The progress indicator is hidden again in both the success and error callbacks.
    view.showProgressDialog(true);
    myProfileInteractor.getCandidateBase(this);
  }

  @Override
  public void processTextEntered(final CharSequence charSequence) {
    // An empty text gives "0" and disables save; any character enables it.
    view.setTextCounter(String.valueOf(charSequence.length()));
    view.setSaveButtonEnabled(charSequence.length() > 0);
  }

  private void createGenericErrorDialog() {
    DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.WARNING);
    dialogSetup.setTitleResourceId(R.string.summary_generic_error);
    dialogSetup.setAcceptButtonTextResourceId(R.string.understood_button);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    dialogSetup.setAccept(DialogActionType.NO_ACTION);
    // Only an accept button is shown.
    dialogSetup.setOnlyAcceptOption(true);
    view.showDialog(this, dialogSetup);
  }

  @Override
  public void onGetCandidateBaseError(final String error, final int errorCode) {
    createGenericErrorDialog();
    view.showProgressDialog(false);
  }

  @Override
  public void onGetCandidateBaseSuccess(final CandidateBaseDto candidateBaseDto) {
    // Derives the editable personal info from the candidate; this is the object a later save
    // sends.
    personalInfoDto = PersonalInfoMapper.fromCandidateBaseDto(candidateBaseDto);
    view.showProgressDialog(false);
  }
}

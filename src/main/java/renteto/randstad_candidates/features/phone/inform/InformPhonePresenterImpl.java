/*
 * Handles the screen where the candidate enters a mobile phone prefix and number. onStart asks for
 * the list of prefixes and, when the view supplied no candidate, for the candidate record; each
 * reply arrives through one of the listener callbacks. informPhone checks the form and sends the
 * update. The update has three outcomes: a success dialog whose BACK action closes the screen, an
 * error dialog, or a conflict. On a conflict the screen either shows a "user exists" error or
 * moves to a confirm screen; updateCandidateAfterConfirmPhone then resends the phone and prefix
 * held in the fields.
 */
package renteto.randstad_candidates.features.phone.inform;

import android.text.TextUtils;

import es.randstad.empleo.R;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import renteto.randstad_candidates.interactor.PhonePrefixInteractor;
import renteto.randstad_candidates.interactor.PhonePrefixInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract;
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractor;
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractorContract;
import renteto.randstad_candidates.model.FormError;
import renteto.randstad_candidates.model.PhonePrefixDto;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;
import renteto.randstad_candidates.model.profile.PhoneDto;
import renteto.randstad_candidates.utils.CheckForms;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.DialogAlertType;

public class InformPhonePresenterImpl implements InformPhoneContract.Presenter, SettingsEditInteractorContract.OnCandidatePhoneUpdated, PhonePrefixInteractor.onPhonePrefixFinished, RandstadAlertDialogInterface.OnRandstadDialogListener, MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener {

  /**
   * The four injected fields are filled after construction, through
   * InformPhonePresenterImpl_MembersInjector, so none may be used from the empty constructor.
   */
  @Inject
  protected SettingsEditInteractor settingsEditInteractor;

  @Inject
  protected InformPhoneContract.View informPhoneView;

  @Inject
  protected PhonePrefixInteractorImpl phonePrefixInteractor;

  @Inject
  protected MyProfileInteractor profileInteractor;

  /**
   * Last phone and prefix passed to updatePhone, kept so the conflict callback and
   * updateCandidateAfterConfirmPhone can reuse them; both are null until updatePhone runs.
   */
  private String phonePrefix;
  private String phoneNumber;
  /**
   * Set by OnPhonePrefixSuccess; getPrefixId and getPrefixPosition read it, and it stays null
   * until that callback arrives.
   */
  private ArrayList<PhonePrefixDto> phonePrefixesArray;
  /**
   * Either the candidate from the view extra or the one loaded by the profile interactor; updates
   * to the phone are mirrored onto it when it is present.
   */
  private CandidateBaseDto candidateBase;

  @Inject
  public InformPhonePresenterImpl() {
  }

  @Override
  public void onStart() {
    // The progress dialog is hidden by whichever callback answers: the prefix callbacks or the
    // candidate-base callbacks.
    informPhoneView.showProgressDialog(true);
    candidateBase = informPhoneView.getCandidateExtra();
    if (candidateBase == null) {
      profileInteractor.getCandidateBase(this);
    }
    // The prefix request always runs, even when the candidate came from the view extra.
    phonePrefixInteractor.getPhonePrefix(this);
  }


  private void updatePhone(String phone, String prefix) {
    informPhoneView.showProgressDialog(true);
    // Storing the values before the request lets onCandidatePhoneExistsError build its PhoneDto,
    // and lets a later confirm resend the same pair.
    phoneNumber = phone;
    phonePrefix = prefix;
    if (candidateBase != null) {
      candidateBase.setMobilePhone(phone);
      candidateBase.setMobilePrefix(prefix);
    }
    settingsEditInteractor.updateCandidatePhone(phoneNumber, phonePrefix, null, null, this);
  }

  @Override
  public void updateCandidateAfterConfirmPhone() {
    informPhoneView.showProgressDialog(true);
    if (candidateBase != null) {
      candidateBase.setMobilePhone(phoneNumber);
      candidateBase.setMobilePrefix(phonePrefix);
    }
    settingsEditInteractor.updateCandidatePhone(phoneNumber, phonePrefix, null, null, this);
  }

  @Override
  public String getPrefixId(int position) {
    // Returns null when the prefixes have not loaded or the position is out of range; for example,
    // with 3 prefixes, position 3 or -1 gives null.
    return phonePrefixesArray != null && position >= 0 && position < phonePrefixesArray.size() ? phonePrefixesArray.get(position).id : null;
  }

  @Override
  public void informPhone() {
    // Prefix "34" needs a number that passes CheckForms.isPhoneValid. Any other prefix only needs
    // a non-empty number. With no prefix selected, the form error is shown.
    if ("34".equals(informPhoneView.getSelectedPrefix()) && CheckForms.isPhoneValid(informPhoneView.getSelectedPhone())) {
      updatePhone(informPhoneView.getSelectedPhone(), informPhoneView.getSelectedPrefix());
    } else if (informPhoneView.getSelectedPrefix() != null && !informPhoneView.getSelectedPrefix().equals("34") && !(TextUtils.isEmpty(informPhoneView.getSelectedPhone()))) {
      updatePhone(informPhoneView.getSelectedPhone(), informPhoneView.getSelectedPrefix());
    } else {
      // The error is always attached to the prefix spinner, whether the prefix or the number
      // failed the check.
      FormError error = new FormError();
      error.setHasError(true);
      error.setFieldResourceId(R.id.inform_phone_prefix_spinner);
      error.textResourceId = R.string.inform_phone_field_error;
      error.setErrorResourceId(R.id.inform_phone_error);
      informPhoneView.setFormTextError(error);
      // hasError was just set to true, so both the spinner and the phone field get the
      // edit_complete_error background.
      informPhoneView.setSpinnerBackground(R.id.inform_phone_prefix_spinner, error.isHasError() ? R.drawable.edit_complete_error : R.drawable.edit_complete);
      informPhoneView.setEditTextBackground(R.id.inform_phone_phone_value, !error.isHasError() ? R.drawable.edit_complete : R.drawable.edit_complete_error);
    }
  }

  @Override
  public void onCandidatePhoneUpdatedSuccess() {
    informPhoneView.showProgressDialog(false);
    DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.SUCCESS);
    dialogSetup.setTitleResourceId(R.string.profile_settings_phone_changed);
    dialogSetup.setAcceptButtonTextResourceId(R.string.acceptBtn);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    // BACK here makes onRandstadActionDialogListener call navigateBack when the user accepts.
    dialogSetup.setAccept(DialogActionType.BACK);
    dialogSetup.setOnlyAcceptOption(true);
    informPhoneView.showDialog(this, dialogSetup);
  }

  @Override
  public void onCandidatePhoneUpdatedError(String errorMsg) {
    informPhoneView.showProgressDialog(false);
    DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.ERROR);
    dialogSetup.setTitleText(errorMsg);
    // Unlike showError, this dialog also sets its message, to the R.string.empty resource.
    dialogSetup.setMessageText(informPhoneView.getStringResource(R.string.empty));
    dialogSetup.setAcceptButtonTextResourceId(R.string.acceptBtn);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    // NO_ACTION leaves the user on the form so the phone can be corrected.
    dialogSetup.setAccept(DialogActionType.NO_ACTION);
    dialogSetup.setOnlyAcceptOption(true);
    informPhoneView.showDialog(this, dialogSetup);

  }

  @Override
  public void onCandidatePhoneExistsError(String secondPhone) {
    informPhoneView.showProgressDialog(false);

    // secondPhone must not be null, because isEmpty is called on it directly.
    if (secondPhone.isEmpty()) {
      DialogSetup dialogSetup = new DialogSetup();
      dialogSetup.setAlertType(DialogAlertType.ERROR);
      dialogSetup.setTitleText(informPhoneView.getStringResource(R.string.inform_phone_alert_error_has_ocurred));
      dialogSetup.setMessageText(informPhoneView.getStringResource(R.string.user_exists));
      dialogSetup.setAcceptButtonTextResourceId(R.string.acceptBtn);
      dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
      dialogSetup.setAccept(DialogActionType.NO_ACTION);
      dialogSetup.setOnlyAcceptOption(true);
      informPhoneView.showDialog(this, dialogSetup);
    } else {
      // The confirm screen gets the stored prefix and number as a "mobile" PhoneDto, together with
      // the phone the server reported.
      informPhoneView.showConfirmPhoneScreen(secondPhone, new PhoneDto("mobile", phonePrefix, phoneNumber));
    }
  }

  @Override
  public void OnPhonePrefixSuccess(ArrayList<PhonePrefixDto> phonePrefixes) {
    phonePrefixesArray = phonePrefixes;
    informPhoneView.loadSpinnerPrefixes(phonePrefixes);
    // Preselects prefix "34". If it is missing, getPrefixPosition returns the list size, one past
    // the last entry.
    informPhoneView.setPrefixSpinner(getPrefixPosition("34"));
    informPhoneView.showProgressDialog(false);
  }

  // Index of the prefix with the given id, or the list size when it is absent
  private int getPrefixPosition(final String idPrefix) {
    // Example: with ids "1", "34", "44" the first check fails and position becomes 1; the second
    // matches, so the result is 1. With no "34" in three entries, the result is 3.
    int position = 0;
    Iterator<PhonePrefixDto> iterator = phonePrefixesArray.iterator();
    // The short-circuit calls next() only while entries remain, and position grows only on a
    // mismatch. The list must already be set, or iterator() throws a NullPointerException.
    while (iterator.hasNext() && !iterator.next().id.equals(idPrefix)) {
      ++position;
    }
    return position;
  }

  @Override
  public void OnPhonePrefixError(String errorMsg) {
    informPhoneView.showProgressDialog(false);
    showError(errorMsg);
  }

  @Override
  public void onRandstadActionDialogListener(DialogActionType actionType) {
    // Only BACK leads anywhere; the error dialogs use NO_ACTION, so accepting them only closes the
    // dialog.
    switch (actionType) {
      case BACK:
        informPhoneView.navigateBack();
        break;
      default:
        break;
    }
  }

  /**
   * Shared by the prefix-load and candidate-load failures; the title is the raw error message.
   */
  private void showError(String errorMsg) {
    DialogSetup dialogSetup = new DialogSetup();
    dialogSetup.setAlertType(DialogAlertType.ERROR);
    dialogSetup.setTitleText(errorMsg);
    dialogSetup.setAcceptButtonTextResourceId(R.string.acceptBtn);
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    dialogSetup.setAccept(DialogActionType.NO_ACTION);
    dialogSetup.setOnlyAcceptOption(true);
    informPhoneView.showDialog(this, dialogSetup);
  }

  @Override
  public void onGetCandidateBaseError(String errorMsg, int code) {
    informPhoneView.showProgressDialog(false);
    showError(errorMsg);
  }

  @Override
  public void onGetCandidateBaseSuccess(CandidateBaseDto updatedCandidateBase) {
    informPhoneView.showProgressDialog(false);
    // Replacing the candidate here lets any later updatePhone write the new phone onto it.
    candidateBase = updatedCandidateBase;
  }
}

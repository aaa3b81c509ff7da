/*
 * Drives a settings screen where the candidate types a new phone number twice, each with a country
 * prefix, and saves it. onCreate prepares the view, registers this presenter as the form listener
 * and requests the prefix list. When that list arrives, the spinner is filled, both prefixes start
 * at "34" and the current phone is shown. Spinner and text callbacks fill the new and confirmation
 * fields, and form validation compares them. The interactor's callbacks then return to the caller
 * with extras, show an error dialog or hand off to phone confirmation, all sharing the private
 * string fields as state.
 */
package renteto.randstad_candidates.features.settings.phone

import android.app.Activity
import android.os.Bundle
import android.view.View

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.personaldata.PersonalDataInteractorImpl
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractor
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractorContract
import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractorContract
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileSettingsPhonePresenter @Inject constructor() : ProfileSettingsPhoneContract.Presenter, RandstadForm.RandstadFormListener,
    SettingsEditInteractorContract.OnCandidatePhoneUpdated, PhonePrefixesInteractorContract.OnGetCountryPhonePrefixFinishedListener, RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * Assigned only when the prefix request succeeds; spinner positions index into it, so spinner
   * callbacks before that would throw for an uninitialized lateinit.
   */
  lateinit var phonePrefixesArray: ArrayList<PhonePrefixDto>
  private var newPhone = ""
  private var newPrefix = ""
  private var confirmPhone = ""
  private var confirmPrefix = ""
  private var phoneToken = ""
  private var phoneCode = ""
  /**
   * Holds the displayed "+prefix number" text; it stays empty until setUserSettingsInfo receives
   * at least one phone.
   */
  private var oldPhone = ""

  @Inject
  lateinit var settingsEditInteractor: SettingsEditInteractor

  @Inject
  lateinit var personalDataInteractor: PersonalDataInteractorImpl

  @Inject
  lateinit var stringManager: StringManager

  /**
   * First phone from the settings; it is overwritten with the entered prefix and number before
   * being sent to confirmation, so setUserSettingsInfo must run first.
   */
  lateinit var phoneDto: PhoneDto

  @Inject
  lateinit var view: ProfileSettingsPhoneContract.View

  override fun onCreate() {
    view.getExtras()
    view.initializeUi()
    view.bindActions()
    view.getRandstadForm().setCallback(this)
    getPrefixes()
  }

  private fun getPrefixes() {
    view.showProgressDialog(true)
    personalDataInteractor.getCountryPhonePrefix(this)
  }

  /**
   * Only the first phone is used: prefix "34" and number "600111222" become "+34 600111222". A
   * null or empty list leaves oldPhone empty.
   */
  override fun setUserSettingsInfo(settings: ProfileSettingsDto) {
    if (settings.phones.isNullOrEmpty()) return
    settings.phones?.first()?.let {
      phoneDto = it
    }
    val oldPrefix = settings.phones?.first()?.prefix
    val prefix = "+$oldPrefix"
    val number = settings.phones?.first()?.number
    oldPhone = "$prefix $number"
  }

  override fun onSaveClick() {
    view.validateFields()
  }

  fun setInfo() {
    // Runs after the prefixes load, so setUserSettingsInfo has to be called before then; otherwise
    // the screen closes with RESULT_OK and default extras.
    if (oldPhone.isNotEmpty()) {
      view.setActualPhone(oldPhone)
    } else {
      goBack()
    }
  }

  override fun onBackPressed() {
    goBack(resultCode = Activity.RESULT_CANCELED)
  }

  private fun enableSaveButton() {
    // Prefixes are not checked here because loadPrefixesList always gives both a value.
    view.enableSaveButton(newPhone.isNotEmpty() && confirmPhone.isNotEmpty())
  }

  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    // The input whose title matches the new-phone string feeds the new fields; any other title is
    // treated as the confirmation input.
    if (inputTitle == stringManager.getString(R.string.profile_settings_new_phone)) {
      newPrefix = phonePrefixesArray[position].id
    } else {
      confirmPrefix = phonePrefixesArray[position].id
    }
    enableSaveButton()
  }

  override fun onPhoneNumberFinishedListener(text: String, inputTitle: String) {
    if (inputTitle == stringManager.getString(R.string.profile_settings_new_phone)) {
      newPhone = text
    } else {
      confirmPhone = text
    }
    enableSaveButton()
  }

  /**
   * Each non-null argument becomes an extra, so the defaults put false, false and 0, while passing
   * null leaves that key out.
   */
  private fun goBack(setExtra: Boolean? = false, logoutExtra: Boolean? = false, alertMessage: Int? = 0, resultCode: Int = Activity.RESULT_OK) {
    val extras = Bundle()
    logoutExtra?.let { extras.putBoolean("SETTINGS_PARAM_LOGOUT_EXTRA", logoutExtra) }
    setExtra?.let { extras.putBoolean("SETTINGS_PARAM_SET_EXTRA", setExtra) }
    alertMessage?.let { extras.putInt("SETTINGS_PARAM_ALERT_MESSAGE_EXTRA", alertMessage) }
    view.onBack(extras, resultCode)
  }

  override fun onRandstadFormErrorValidation(formElement: View, error: Int) {
  }

  override fun onRandstadFormCorrectValidation() {
    // Compares prefix and number separately against the confirmation, e.g. "34" and "600111222".
    // Any mismatch goes to the view with a flag saying whether the prefixes differ.
    if (newPrefix == confirmPrefix && newPhone == confirmPhone) {
      updateSetting()
    } else {
      val differentPrefixes = newPrefix != confirmPrefix
      view.setConfirmError(R.string.profile_settings_phone_same_error, differentPrefixes)
    }
  }

  private fun updateSetting() {
    view.showProgressDialog(true)
    settingsEditInteractor.updateCandidatePhone(newPhone, newPrefix, phoneToken, phoneCode, this)
  }

  /**
   * FINISH returns with the logout extra true and alert message -1. NO_ACTION, which the error
   * dialog's accept button sends, keeps the user on the form to retry. Any other value, null
   * included, returns with defaults.
   */
  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    when (actionType) {
      DialogActionType.FINISH -> goBack(false, true, -1)
      DialogActionType.NO_ACTION -> {}
      else -> goBack()
    }
  }

  override fun onCandidatePhoneUpdatedSuccess() {
    view.showProgressDialog(false)
    goBack(true, false, R.string.profile_settings_phone_changed)
  }

  override fun onCandidatePhoneUpdatedError(errorCode: String) {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        messageResourceId = R.string.profile_settings_change_error
        acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
      }
    )
  }

  /**
   * A non-empty token copies the entered prefix and number into phoneDto and opens confirmation
   * with that token; an empty token closes the screen with the same-user message.
   */
  override fun onCandidatePhoneExistsError(token: String) {
    view.showProgressDialog(false)
    if (token.isNotEmpty()) {
      updatePhone()
      showConfirmPhone(token, phoneDto)
    } else {
      goBack(true, false, R.string.profile_settings_user_same_error)
    }
  }

  private fun updatePhone() {
    phoneDto.prefix = newPrefix
    phoneDto.number = newPhone
  }

  private fun showConfirmPhone(token: String?, phone: PhoneDto) {
    val extras = Bundle()
    extras.putParcelable("CONFIRM_PHONE_EXTRA", phone)
    extras.putString("SETTINGS_PARAM_FROM_ACTIVITY", ProfileSettingsPhoneActivity::class.java.name)
    extras.putString("SETTINGS_PARAM_PHONE_TOKEN", token)
    view.showConfirmPhone(extras)
  }

  override fun onGetCountryPhonePrefixSuccess(prefixList: ArrayList<PhonePrefixDto>) {
    phonePrefixesArray = prefixList
    loadPrefixesList()
    view.showProgressDialog(false)
  }

  override fun onGetCountryPhonePrefixError(errorMessage: String?, errorCode: Int) {
    view.showProgressDialog(false)
    // Null arguments leave out every extra, so the caller gets only RESULT_CANCELED.
    goBack(null, null, null, Activity.RESULT_CANCELED)
  }

  private fun loadPrefixesList() {
    // Labels keep the order of phonePrefixesArray, so spinner position i maps to
    // phonePrefixesArray[i] in onSpinnerItemSelected.
    val prefixList = ArrayList<String?>()
    for (prefix in phonePrefixesArray) {
      prefixList.add(prefix.descriptionFormatted)
    }
    view.setPrefixSpinner(prefixList)
    // Both prefixes default to the Spanish one
    var countryCodePosition = -1
    var prefixCodePosition = -1
    for (i in phonePrefixesArray.indices) {
      if (phonePrefixesArray[i].id == "34") {
        countryCodePosition = i
        break
      }
    }
    newPrefix = phonePrefixesArray[countryCodePosition].id
    // Starting both prefixes equal means validation reports a prefix mismatch only after the user
    // changes one spinner.
    confirmPrefix = newPrefix
    for (i in phonePrefixesArray.indices) {
      if (phonePrefixesArray[i].id == "34") {
        prefixCodePosition = i
        break
      }
    }
    view.setPrefixPosition(prefixCodePosition, "+34")
    // Called last, once the spinner has items and a position, before the current phone is shown or
    // the screen closes.
    setInfo()
  }
}

/*
 * Drives the email change. It loads the current address, keeps the new and confirmation values as
 * each input finishes, and on save lets the form validate before comparing them. Matching values
 * go to SettingsEditInteractor. Its success callback closes the screen with logout flags, and its
 * error callback shows a dialog that keeps the user here.
 */
package renteto.randstad_candidates.features.settings.email

import android.app.Activity
import android.os.Bundle
import android.view.View

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractor
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractorContract
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileSettingsEmailPresenter @Inject constructor() : ProfileSettingsEmailContract.Presenter, RandstadForm.RandstadFormListener, SettingsEditInteractorContract.OnCandidateEmailUpdated,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  lateinit var view: ProfileSettingsEmailContract.View

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  lateinit var settingsEditInteractor: SettingsEditInteractor

  /**
   * An empty value means no current email arrived, and setInfo then closes the screen.
   */
  private var oldEmail = ""
  private var newValue = ""
  private var confirmValue = ""

  override fun onCreate() {
    view.getExtras()
    view.initializeUi()
    view.bindActions()
    view.getRandstadForm().setCallback(this)
    // Runs last, so that getExtras has already filled oldEmail.
    setInfo()
  }

  override fun setUserSettingsInfo(settings: ProfileSettingsDto) {
    oldEmail = settings.email
  }

  override fun onSaveClick() {
    view.validateFields()
  }

  private fun setInfo() {
    if (oldEmail.isNotEmpty()) {
      view.setActualEmail(oldEmail)
    } else {
      onBackPressed()
    }
  }

  override fun onTextFinishedListener(text: String, inputTitle: String) {
    // Fields are told apart by their title. A title other than the new-email label, such as the
    // confirmation field's, is stored as the confirmation value.
    if (inputTitle == stringManager.getString(R.string.profile_settings_new_email)) {
      newValue = text
    } else {
      confirmValue = text
    }
    // Save is enabled only once both fields have reported non-empty text.
    if (newValue.isNotEmpty() && confirmValue.isNotEmpty()) {
      view.enableSaveButton(true)
    }
  }

  override fun onBackPressed() {
    goBack(resultCode = Activity.RESULT_CANCELED)
  }

  /**
   * A null argument leaves its key out of the bundle. Example: onBackPressed sends logout=false,
   * set=false, message=0 with RESULT_CANCELED.
   */
  private fun goBack(shouldSet: Boolean? = false, logout: Boolean? = false, message: Int? = 0, resultCode: Int = Activity.RESULT_OK) {
    val bundle = Bundle()
    logout?.let { bundle.putBoolean("SETTINGS_PARAM_LOGOUT_EXTRA", it) }
    shouldSet?.let { bundle.putBoolean("SETTINGS_PARAM_SET_EXTRA", it) }
    message?.let { bundle.putInt("SETTINGS_PARAM_ALERT_MESSAGE_EXTRA", it) }
    view.onBack(bundle, resultCode)
  }

  override fun onRandstadFormCorrectValidation() {
    if (newValue == confirmValue) {
      updateSetting()
    } else {
      view.setConfirmError(R.string.profile_settings_email_same_error)
    }

  }

  private fun updateSetting() {
    // The progress dialog stays up until one of the two interactor callbacks hides it.
    view.showProgressDialog(true)
    settingsEditInteractor.updateCandidateEmail(newValue, this)
  }

  override fun onCandidateEmailUpdatedSuccess() {
    view.showProgressDialog(false)
    // Returns set=true, logout=true, the email-changed message and RESULT_OK.
    goBack(shouldSet = true, logout = true, message = R.string.profile_settings_email_changed, resultCode = Activity.RESULT_OK)
  }

  override fun onCandidateEmailUpdatedError(errorMessage: String) {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.messageResourceId = R.string.profile_settings_change_error
    dialogSetup.acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    // With NO_ACTION, accepting the dialog hits the empty branch below, so the user stays on the
    // screen and can try again.
    dialogSetup.accept = DialogActionType.NO_ACTION
    dialogSetup.isOnlyAcceptOption = true
    view.showDialog(this, dialogSetup)
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    when (actionType) {
      // FINISH returns logout=true, set=false, message=-1. Any other action, null included, uses
      // goBack's defaults: all flags false, message 0, RESULT_OK.
      DialogActionType.FINISH -> goBack(shouldSet = false, logout = true, message = -1, resultCode = Activity.RESULT_OK)
      DialogActionType.NO_ACTION -> {}
      else -> goBack()
    }
  }

  /**
   * A failed validation leaves the presenter's state unchanged and starts no update.
   */
  override fun onRandstadFormErrorValidation(firstViewId: View, errors: Int) {
    // No implements needed
  }
}

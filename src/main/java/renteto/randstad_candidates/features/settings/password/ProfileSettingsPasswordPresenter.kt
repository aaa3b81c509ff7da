/*
 * Collects the current, new and confirmation passwords and decides what happens when the user
 * saves. onCreate sets up the view and registers this object as the form listener. Text callbacks
 * store each value, and save starts form validation. A successful validation compares the three
 * values and then shows an error, flags the confirmation field or calls the interactor. The
 * interactor's success and failure callbacks either close the screen with result extras or show an
 * error dialog.
 */
package renteto.randstad_candidates.features.settings.password

import android.app.Activity
import android.os.Bundle
import android.view.View
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.settings.SettingsPasswordInteractor
import renteto.randstad_candidates.interactor.settings.SettingsPasswordInteractorImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileSettingsPasswordPresenter @Inject constructor() : ProfileSettingsPasswordContract.Presenter, RandstadForm.RandstadFormListener,
    SettingsPasswordInteractor.onPasswordChanged, RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var view: ProfileSettingsPasswordContract.View
    @Inject
    lateinit var settingsPasswordInteractor: SettingsPasswordInteractorImpl

    /**
     * Each value stays empty until its field reports finished text.
     */
    private var oldPassword = ""
    private var newPassword = ""
    private var confirmPassword = ""

    override fun onCreate() {
        view.initializeUi()
        view.bindActions()
        view.getRandstadForm().setCallback(this)
    }

    @Inject
    lateinit var stringManager: StringManager
    /**
     * The field is identified by comparing its title to string resources. Any title that matches
     * neither the new nor the current label is stored as the confirmation. The save button turns
     * on once all three are non-empty, in whatever order they were filled.
     */
    override fun onPassTextFinishedListener(text: String, inputTitle: String) {
        if (inputTitle == stringManager.getString(R.string.profile_settings_new_pass)) {
            newPassword = text
        } else if (inputTitle == stringManager.getString(R.string.profile_settings_actual_pass_subtitle)) {
            oldPassword = text
        } else {
            confirmPassword = text
        }
        if (newPassword.isNotEmpty() && confirmPassword.isNotEmpty() && oldPassword.isNotEmpty()) {
            // Enable button
            view.enableSaveButton(true)
        }
    }

    override fun onSaveClick() {
        view.validateFields()
    }

    override fun onBackPressed() {
        goBack(validationCode = Activity.RESULT_CANCELED)
    }

    /**
     * Null extras are skipped. The defaults write false, false and 0, so a plain goBack() still
     * sends all three keys with RESULT_OK.
     */
    private fun goBack(
        setExtra: Boolean? = false,
        logoutExtra: Boolean? = false,
        alertMessageExtra: Int? = 0,
        validationCode: Int = Activity.RESULT_OK) {
        val bundle = Bundle()
        logoutExtra?.let { bundle.putBoolean("SETTINGS_PARAM_LOGOUT_EXTRA", it) }
        setExtra?.let { bundle.putBoolean("SETTINGS_PARAM_SET_EXTRA", it) }
        alertMessageExtra?.let { bundle.putInt("SETTINGS_PARAM_ALERT_MESSAGE_EXTRA", it) }
        view.onBack(bundle, validationCode)
    }

    override fun onRandstadFormCorrectValidation() {
        // If current, new and confirmation are all "a1", a generic error dialog appears whose
        // accept action does nothing, so the screen stays open. New "b2" with confirmation "b3"
        // flags the confirmation field instead, and new and confirmation both "b2" goes to the
        // interactor.
        if (oldPassword == newPassword && newPassword == confirmPassword) {
            val dialogSetup = DialogSetup().genericError()
            dialogSetup.accept = DialogActionType.NO_ACTION
            view.showDialog(this, dialogSetup)
        } else {
            if (newPassword == confirmPassword) {
                updateSetting()
            } else {
                view.setConfirmError(R.string.profile_settings_pass_same_error)
            }
        }
    }

    private fun updateSetting() {
        // The progress dialog is hidden again in both interactor callbacks.
        view.showProgressDialog(true)
        settingsPasswordInteractor.changePassword(oldPassword, newPassword, this)
    }

    /**
     * This presenter does nothing when form validation fails.
     */
    override fun onRandstadFormErrorValidation(firstViewId: View, errorCode: Int) = Unit

    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
        // FINISH returns logout true with alert -1. NO_ACTION keeps the screen open. Any other
        // value, including null, returns the default extras with RESULT_OK.
        when (actionType) {
            DialogActionType.FINISH -> goBack(logoutExtra = true, alertMessageExtra = -1)
            DialogActionType.NO_ACTION -> Unit
            else -> goBack()
        }
    }

    override fun OnPasswordChangedSuccess() {
        view.showProgressDialog(false)
        // On success the caller receives set true, logout true and the confirmation title resource
        // id.
        goBack(setExtra = true, logoutExtra = true, alertMessageExtra = R.string.profile_settings_pass_alert_confirm_title)
    }

    /**
     * errorMsg is not used. The dialog always shows a fixed resource message with a single accept
     * button that leaves the screen open.
     */
    override fun OnPasswordChangedError(errorMsg: String?) {
        view.showProgressDialog(false)
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.messageResourceId = R.string.profile_settings_change_error
        dialogSetup.acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.accept = DialogActionType.NO_ACTION
        dialogSetup.isOnlyAcceptOption = true
        view.showDialog(this, dialogSetup)
    }
}

/*
 * Drives the profile settings screen: it loads the candidate's settings, fills each row of the
 * view and decides what happens when a row is tapped. onStart wires the view, and onResume shows a
 * skeleton and requests the settings, whose success callback stores profileSettingsDto and
 * refreshes every row. That DTO must be loaded before any edit click or bundle is built. Edit
 * clicks are gated by certificate status, and some open a confirmation dialog whose chosen action
 * comes back through onRandstadActionDialogListener, so the pending SettingBO is kept in a field
 * between the two calls. Logout, account deletion and SOL change requests run through interactor
 * callbacks that show and hide the progress dialog around them.
 */
package renteto.randstad_candidates.features.settings.main.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.interactor.CandidateDeviceInteractor
import renteto.randstad_candidates.interactor.CandidateDeviceInteractorContract
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.settings.ProfileSettingsInteractor
import renteto.randstad_candidates.interactor.profile.settings.ProfileSettingsInteractorContract.OnGetSettingsInfoListener
import renteto.randstad_candidates.interactor.settings.SettingsInteractor.OnDeleteCandidateFinishedListener
import renteto.randstad_candidates.interactor.settings.SettingsInteractor.OnGetAccountDeletionReasons
import renteto.randstad_candidates.interactor.settings.SettingsInteractor.OnSOLSettingsChangeFinishedListener
import renteto.randstad_candidates.interactor.settings.SettingsInteractorImpl
import renteto.randstad_candidates.model.SettingBO
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.CertificateStatusTypes
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.enumerables.SettingsType
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileSettingsMainPresenter @Inject constructor() : ProfileSettingsMainContract.Presenter, OnGetSettingsInfoListener, OnRandstadDialogListener,
    OnGetAccountDeletionReasons, OnDeleteCandidateFinishedListener, OnSOLSettingsChangeFinishedListener,
    CandidateDeviceInteractorContract.DeleteCandidateDeviceListener {

    /**
     * Supplied by the view through setNotificationManager after onStart asks for it; stays null
     * until then, and checkPushNotifications then passes null to the view.
     */
    private var notificationManager: NotificationManagerCompat? = null

    /**
     * Written by onSettingsChangeResult from the isLogout flag of a successful change.
     */
    private var logout = false

    /**
     * Pending SOL change chosen by an edit click, kept until the confirmation dialog returns
     * SET_RESULT and processSOLRequest reads its type.
     */
    private var setting: SettingBO? = null

    @Inject
    internal lateinit var profileSettingsInteractor: ProfileSettingsInteractor

    @Inject
    internal lateinit var settingsInteractor: SettingsInteractorImpl

    @Inject
    internal lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    internal lateinit var preferencesManager: PreferencesManager

    @Inject
    internal lateinit var stringManager: StringManager

    @Inject
    lateinit var candidateDeviceManager: CandidateDeviceManager

    @Inject
    internal lateinit var candidateDeviceInteractor: CandidateDeviceInteractor

    @Inject
    lateinit var candidateSessionManager: CandidateSessionManager

    @Inject
    lateinit var myProfileInteractor: MyProfileInteractor

    @Inject
    internal lateinit var profileSettingsView: ProfileSettingsMainContract.View

    /**
     * Set only in onOnGetSettingsInfoSuccess; every update and edit method reads it, so they must
     * run after a settings load has succeeded.
     */
    lateinit var profileSettingsDto: ProfileSettingsDto

    /**
     * Asking the view for the notification manager here lets it call setNotificationManager before
     * onResume's load finishes and checkPushNotifications reads the field.
     */
    override fun onStart() {
        profileSettingsView.bindActions()
        profileSettingsView.initializeListeners()
        profileSettingsView.getNotificationManager()
    }

    /**
     * Reloads on every resume, so rows reflect edits made in the screens this presenter opened.
     */
    override fun onResume() {
        profileSettingsView.showSkeleton()
        profileSettingsInteractor.getSettingsInfo(this)
    }

    override fun setNotificationManager(notificationManager: NotificationManagerCompat?) {
        this.notificationManager = notificationManager
    }

    /**
     * A load failure shows the error dialog whose accept action is BACK, which leaves the screen.
     */
    override fun onGetSettingsInfoError(errorMessage: String?, errorCode: Int) {
        profileSettingsView.hideSkeletonScreen()
        showErrorDialog()
    }

    override fun onOnGetSettingsInfoSuccess(profileSettingsInfoDto: ProfileSettingsDto?) {
        profileSettingsView.hideSkeletonScreen()
        this.profileSettingsDto = profileSettingsInfoDto!!
        updateCandidateProfileSettings()
    }

    /**
     * True when the certificate status matches PREREGISTERED or AUTHORIZED; a null status id gives
     * a null string, which matches neither, so the result is false.
     */
    private fun cantChangePersonalInfo(): Boolean =
        (profileSettingsDto.certificateStatusId?.toString() == CertificateStatusTypes.PREREGISTERED.statusId
                || profileSettingsDto.certificateStatusId?.toString() == CertificateStatusTypes.AUTHORIZED.statusId)

    private fun certificateActive(): Boolean =
        profileSettingsDto.certificateStatusId?.toString() == CertificateStatusTypes.HAS_CERTIFICATE.statusId

    /**
     * Single-button warning whose accept does nothing, used when a field may not be edited.
     */
    private fun showFieldEditionRestrictedWarning(@StringRes title: Int, @StringRes message: Int) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.WARNING
        dialogSetup.messageText = stringManager.getString(message)
        dialogSetup.titleText = stringManager.getString(title)
        dialogSetup.acceptButtonTextResourceId = R.string.profile_settings_alert_button_text_success
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.accept = DialogActionType.NO_ACTION
        dialogSetup.isOnlyAcceptOption = true
        profileSettingsView.showDialog(this, dialogSetup)
    }

    /**
     * Refreshes every row from profileSettingsDto; checkPushNotifications reads the system
     * notification state rather than the DTO.
     */
    private fun updateCandidateProfileSettings() {
        updateEmail()
        updatePass()
        updatePhone()
        updateKey()
        updateDocumentInfo()
        updateOffersVisualization()
        updateCommunications()
        checkPushNotifications()
    }

    private fun updateKey() {
        profileSettingsView.setKeyText(stringManager.getString(R.string.profile_settings_pass_value))
        // The key row is shown only when the certificate status id matches HAS_CERTIFICATE.
        profileSettingsView.setKeyVisibility(profileSettingsDto.certificateStatusId.toString() == CertificateStatusTypes.HAS_CERTIFICATE.statusId)
    }

    private fun updatePass() {
        // Only email sessions have a password row; other session types hide it.
        if (preferencesManager.preferenceManagerCandidateSessionType == SessionTypes.EMAIL.code) {
            profileSettingsView.setPassVisibility(true)
            profileSettingsView.setPassText(stringManager.getString(R.string.profile_settings_pass_value))
        } else {
            profileSettingsView.setPassVisibility(false)
        }
    }

    private fun updateDocumentInfo() {
        profileSettingsView.setDocumentationInfoVisible(true)
        // Nationality and document rows are filled only once the minimum wizard is complete;
        // otherwise the section is shown but these rows are not set.
        if (candidateInfoManager.candidateWizMinComplete) {
            updateNationality()
            updateDocumentType()
            updateDocumentNumber()
        }
    }

    private fun updateOffersVisualization() {
        // profOffersChk true shows the professional-offers label, otherwise the all-offers label.
        val visual = when {
            profileSettingsDto.profOffersChk -> stringManager.getString(R.string.profile_settings_visualization_professional)
            else -> stringManager.getString(R.string.profile_settings_visualization_all)
        }
        profileSettingsView.setOffersVisualizationText(visual)
    }

    private fun updateCommunications() {
        updateEmailNotifications()
        updatePushNotifications()
    }

    private fun updateEmailNotifications() {
        profileSettingsView.setEmailNotificationsText(
            if(profileSettingsDto.communications?.email == true) {
                stringManager.getString(R.string.profile_settings_notifications_list_email_activated)
            } else {
                stringManager.getString(R.string.profile_settings_notifications_list_email_deactivated)
            }
        )
    }

    private fun updatePushNotifications() {
        // Builds "activated de count", so with 3 activated out of 5 the text is "3 de 5".
        profileSettingsView.setPushNotificationsText("${profileSettingsDto.communications?.push?.activated} de ${profileSettingsDto.communications?.push?.count}")
    }

    private fun checkPushNotifications() {
        // Passes the system's notifications-enabled flag straight to the view.
        profileSettingsView.setNotificationsDisabledMessageVisibility(notificationManager?.areNotificationsEnabled())
    }

    private fun updatePhone() {
        // Phone row is shown only after the minimum wizard is complete.
        if (candidateInfoManager.candidateWizMinComplete) {
            profileSettingsView.setPhoneVisibility(true)
            // Uses the first phone of type "mobile"; when its number is present the text is
            // "+prefix number", so prefix 34 and number 123 give "+34 123", otherwise the text is
            // empty.
            val phone = "${if (!profileSettingsDto.phones?.firstOrNull { it.type == "mobile" }?.number.isNullOrEmpty()) "+${profileSettingsDto.phones?.firstOrNull { it.type == "mobile" }?.prefix} ${profileSettingsDto.phones?.firstOrNull { it.type == "mobile" }?.number}" else ""}"
            profileSettingsView.setPhoneText(phone)
        } else {
            profileSettingsView.setPhoneVisibility(false)
        }
    }

    private fun updateEmail() {
        profileSettingsView.setEmailText(profileSettingsDto.email)
    }

    private fun updateNationality() {
        profileSettingsView.setNationalityText(UtilsString.capitalizeFirstLettersInString(profileSettingsDto.nationality?.description))
    }

    private fun updateDocumentType() {
        val documentTypeDescription = profileSettingsDto.document?.type?.description
        // Falls back to empty text when the wizard is incomplete or the type has no description.
        val documentType = when {
            !candidateInfoManager.candidateWizMinComplete -> ""
            documentTypeDescription.isNullOrEmpty() -> ""
            else -> documentTypeDescription
        }
        profileSettingsView.setDocumentTypeText(documentType)
    }

    private fun updateDocumentNumber() {
        // With the wizard complete, a missing document number shows as empty text.
        profileSettingsView.setDocumentNumberText(when {
            candidateInfoManager.candidateWizMinComplete -> profileSettingsDto.document?.number.orEmpty()
            else -> stringManager.getString(R.string.profile_empty_field)
        })
    }

    override fun onEditEmailClick() {
        // Checks run in order: a restricted certificate status blocks the edit, an active
        // certificate asks for a SOL change, and a stored social token warns first. Only email
        // sessions reach the direct edit screen.
        when {
            cantChangePersonalInfo() -> with(R.string.profile_settings_alert_unathorized_title_text_email) {
                showFieldEditionRestrictedWarning(this, R.string.profile_settings_alert_unathorized_message_text)
            }
            certificateActive() -> {
                setting = SettingBO(SettingsType.EMAIL)
                showAlertSOLRequest(setting!!)
            }
            // The warning's NAVIGATE action makes onRandstadActionDialogListener open the email
            // edit screen once it is accepted.
            !preferencesManager.getPreferenceManagerCandidateSessionSocialToken().isNullOrEmpty() ->
                showDialog(DialogAlertType.WARNING, R.string.profile_settings_email_rrss_alert_title, R.string.randstad_error_dialog_button_accept,
                    DialogActionType.NAVIGATE, R.string.profile_settings_email_rrss_alert_body)
            else -> profileSettingsView.editEmailSettings(getProfileSettingsBundle())
        }
    }

    /**
     * Accepting returns SET_RESULT to onRandstadActionDialogListener, which calls
     * processSOLRequest with the setting stored just before this call.
     */
    private fun showAlertSOLRequest(solSettings: SettingBO) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.INFO
        // The setting type's enum name is inserted into the dialog text.
        dialogSetup.messageText = stringManager.getString(R.string.profile_settings_sol_alert_text, solSettings.settingsType?.name)
        dialogSetup.acceptButtonTextResourceId = R.string.profile_settings_sol_alert_boton_change
        dialogSetup.cancelButtonTextResourceId = R.string.profile_settings_sol_alert_boton_cancel
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        dialogSetup.accept = DialogActionType.SET_RESULT
        dialogSetup.cancel = DialogActionType.NO_ACTION
        dialogSetup.isOnlyAcceptOption = false
        profileSettingsView.showDialog(this, dialogSetup)
    }

    override fun onEditPassClick() {
        profileSettingsView.editPassSettings(getProfileSettingsBundle())
    }

    override fun onEditPhoneClick() {
        // Same restriction first; without an active certificate the phone is edited directly,
        // otherwise a SOL change is requested.
        when {
            cantChangePersonalInfo() -> with(R.string.profile_settings_alert_unathorized_title_text_phone) {
                showFieldEditionRestrictedWarning(this, R.string.profile_settings_alert_unathorized_message_text)
            }
            !certificateActive() -> profileSettingsView.editPhoneSettings(getProfileSettingsBundle())
            else -> {
                setting = SettingBO(SettingsType.PHONE)
                showAlertSOLRequest(setting!!)
            }
        }
    }

    override fun onEditDocumentClick() {
        when {
            // A document whose type id equals the NIF id gets an informational dialog before the
            // restriction checks are made, so a NIF is never edited here.
            profileSettingsDto.document?.type?.id ?: "" == IdentificationDocumentTypes.NIF.id ->
                showDialog(DialogAlertType.INFO, R.string.profile_settings_alert_unathorized_title_text_document,
                    R.string.randstad_error_dialog_button_accept, DialogActionType.NO_ACTION,
                    R.string.profile_settings_alert_sensible_document_message_text)
            // Unlike email and phone, an active certificate also blocks document edits.
            certificateActive() || cantChangePersonalInfo() -> with(R.string.profile_settings_alert_unathorized_title_text_document) {
                showFieldEditionRestrictedWarning(this, R.string.profile_settings_alert_unathorized_document_message_text)
            }
            else -> profileSettingsView.editDocumentSettings(getProfileSettingsBundle())
        }
    }

    override fun onEditVisualizationClick() {
        profileSettingsView.editVisualizationSettings(getProfileSettingsBundle())
    }

    override fun onShareCardClick() {
        profileSettingsView.shareApp()
    }

    override fun onSettingsCardClick() {
        navigateToNotificationsSettings()
    }

    /**
     * The progress dialog stays open until one of the deletion-reasons callbacks hides it.
     */
    override fun onDeleteAccountClick() {
        profileSettingsView.showProgressDialog(true)
        settingsInteractor.getAccountDeletionReasons(this)
    }

    override fun onLogoutClick() {
        // The accept button carries the cancel label and does nothing; the cancel button carries
        // the logout label and triggers EXIT, which the dialog listener turns into a logout.
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.WARNING
        dialogSetup.titleResourceId = R.string.alertDialogLogoutMessage
        dialogSetup.acceptButtonTextResourceId = R.string.cancelBtn
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.accept = DialogActionType.NO_ACTION
        dialogSetup.cancelButtonTextResourceId = R.string.alertDialogLogoutTitle
        dialogSetup.cancelButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
        dialogSetup.cancel = DialogActionType.EXIT
        profileSettingsView.showDialog(this, dialogSetup)
    }

    /**
     * Single-button dialog from resource ids; it hides the progress dialog first, so callers that
     * showed one need not hide it.
     */
    private fun showDialog(alertDialogType: DialogAlertType, @StringRes title: Int, @StringRes acceptText: Int,
                           dialogAction: DialogActionType, @StringRes message: Int? = null) {
        profileSettingsView.showProgressDialog(false)
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = alertDialogType
        dialogSetup.titleResourceId = title
        // The message is set only when given, so title-only dialogs leave it unset.
        message?.also { dialogSetup.messageResourceId = it }
        dialogSetup.acceptButtonTextResourceId = acceptText
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.accept = dialogAction
        dialogSetup.isOnlyAcceptOption = true
        profileSettingsView.showDialog(this, dialogSetup)
    }

    /**
     * Success shows a confirmation whose action is LOGIN when isLogout is set, so accepting it
     * logs out, or NO_ACTION otherwise. A failure with alertMessage -1, which is the default used
     * by onGetSettingsResult, logs out at once, and any other failure shows a generic error.
     */
    fun onSettingsChangeResult(isSuccess: Boolean, isLogout: Boolean, @StringRes alertMessage: Int) {
        when {
            isSuccess -> {
                logout = isLogout
                showDialog(DialogAlertType.SUCCESS, alertMessage, R.string.profile_settings_alert_button_text_success,
                    if (isLogout) DialogActionType.LOGIN else DialogActionType.NO_ACTION, if (isLogout) R.string.profile_settings_pass_alert_confirm_body else null)
            }
            // This branch skips the device and social logout steps that logoutAccount would run.
            alertMessage == -1 ->  onAccountLogoutSuccess()
            else -> showDialog(DialogAlertType.ERROR, R.string.profile_settings_alert_message_text_error, R.string.profile_settings_alert_button_text_success, DialogActionType.NO_ACTION)
        }
    }

    /**
     * No certificate check here: unless the status is restricted, a key edit always asks for a SOL
     * change.
     */
    override fun onEditKeyClick() {
        when {
            cantChangePersonalInfo() -> with(R.string.profile_settings_alert_unathorized_title_text_key) {
                showFieldEditionRestrictedWarning(this, R.string.profile_settings_alert_unathorized_message_text)
            }
            else -> {
                setting = SettingBO(SettingsType.KEY)
                showAlertSOLRequest(setting!!)
            }
        }
    }

    override fun onEditCommunicationsClick() {
        profileSettingsView.editCommunicationsSettings(getProfileSettingsBundle())
    }

    /**
     * Every edit screen receives the loaded DTO as a parcelable under "PROFILE_EDIT_SETTINGS_KEY".
     */
    private fun getProfileSettingsBundle() : Bundle {
        val bundle = Bundle()
        bundle.putParcelable("PROFILE_EDIT_SETTINGS_KEY", profileSettingsDto)
        return bundle
    }

    /**
     * Used for both load and SOL failures; its BACK action leaves the screen.
     */
    private fun showErrorDialog() {
        profileSettingsView.showProgressDialog(false)
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.titleResourceId = R.string.randstad_error_dialog_title
        dialogSetup.messageResourceId = R.string.randstad_error_dialog_message
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
        dialogSetup.accept = DialogActionType.BACK
        profileSettingsView.showDialog(this, dialogSetup)
    }

    /**
     * Receives the accept or cancel action of every dialog this presenter shows, since each passes
     * itself as the listener.
     */
    override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
        when(dialogActionType) {
            DialogActionType.BACK -> profileSettingsView.onBack()
            // Both the logout dialog's EXIT and the LOGIN action of a success dialog after a
            // change that requires logout end in the same logout path.
            DialogActionType.EXIT, DialogActionType.LOGIN ->
                logoutAccount(candidateDeviceManager.getDeviceId(), preferencesManager.preferenceManagerCandidateSessionType)
            DialogActionType.SET_RESULT -> processSOLRequest()
            DialogActionType.NAVIGATE -> profileSettingsView.editEmailSettings(getProfileSettingsBundle())
            else -> {
            }
        }
    }

    /**
     * Starts the interactor call matching the stored setting; with no stored setting nothing
     * happens and no progress dialog is shown.
     */
    private fun processSOLRequest() {
        when(setting?.settingsType) {
            SettingsType.EMAIL -> {
                profileSettingsView.showProgressDialog(true)
                settingsInteractor.changeSOLEmail(this)
            }
            SettingsType.PHONE -> {
                profileSettingsView.showProgressDialog(true)
                settingsInteractor.changeSOLPhone(this)
            }
            SettingsType.KEY -> {
                profileSettingsView.showProgressDialog(true)
                settingsInteractor.changeSOLKey(this)
            }
            else -> {
            }
        }
    }

    /**
     * Social sign-out runs before device deregistration; the progress dialog shown here is hidden
     * in onAccountLogoutSuccess.
     */
    private fun logoutAccount(deviceId: Long, sessionType: Int) {
        profileSettingsView.showProgressDialog(true)
        processSocialLogout(sessionType)
        processDeviceLogout(deviceId)
    }

    private fun processDeviceLogout(deviceId: Long) {
        // A device id of -1 skips the network call and finishes logout directly.
        if (deviceId != -1L) {
            candidateDeviceInteractor.deleteCandidateDevice(this, deviceId)
        } else {
            onAccountLogoutSuccess()
        }
    }

    /**
     * Ends every logout and deletion path: it hides progress, clears the session, records the
     * analytics event and tells the view to leave.
     */
    private fun onAccountLogoutSuccess() {
        profileSettingsView.showProgressDialog(false)
        candidateSessionManager.resetCandidateSession()
        profileSettingsView.sendAnalyticsEvent(AnalyticsEvent("/area-privada/candidatos/cuenta/inicio", "cuenta", "cerrar_sesion"))
        profileSettingsView.logoutSuccess()
    }

    /**
     * Only acts when the delete-reason extra is present; otherwise the result is ignored.
     */
    override fun onDeleteAccountResult(it: Intent) {
        if(it.hasExtra("SETTINGS_PARAM_DELETE_REASON_EXTRA")) {
            val dto: DeleteAccountReasonsDto? = it.getParcelableExtra<DeleteAccountReasonsDto>("SETTINGS_PARAM_DELETE_REASON_EXTRA")
            deleteAccount(dto)
        }
    }

    private fun deleteAccount(dto: DeleteAccountReasonsDto?) {
        profileSettingsView.showProgressDialog(true)
        // Requires a reason DTO; the result returns through onCandidateDeletedSuccess or
        // onCandidateDeletedError.
        settingsInteractor.deleteUser(this, dto!!)
    }

    override fun onGetSettingsResult(data: Intent) {
        // Both the logout and set extras must be present; the alert message falls back to -1,
        // which onSettingsChangeResult treats as a request to log out when the change did not
        // succeed.
        if (data.hasExtra("SETTINGS_PARAM_LOGOUT_EXTRA") && data.hasExtra("SETTINGS_PARAM_SET_EXTRA")) {
            onSettingsChangeResult(
                data.getBooleanExtra("SETTINGS_PARAM_SET_EXTRA", true),
                data.getBooleanExtra("SETTINGS_PARAM_LOGOUT_EXTRA", false),
                data.getIntExtra("SETTINGS_PARAM_ALERT_MESSAGE_EXTRA", -1)
            )
        }
    }

    override fun onStoreCardClick() {
        // Opens the store page for this app's own package through the market URI scheme.
        profileSettingsView.navigateToStore(Uri.parse("market://details?id=${RandstadApplication.context.packageName}"))
    }

    private fun processSocialLogout(sessionType: Int) {
        // Email sessions need no social sign-out.
        if (sessionType != SessionTypes.EMAIL.code) logoutSocial(sessionType)
    }

    private fun logoutSocial(sessionType: Int) {
        // Only Google sessions get a provider sign-out; other social session types do nothing
        // here.
        if (sessionType == SessionTypes.GOOGLE.code) {
            profileSettingsView.startGoogleApi()
            profileSettingsView.logoutGoogle()
        }
    }

    /**
     * Passes the fetched reasons to the deletion screen, whose result comes back through
     * onDeleteAccountResult.
     */
    override fun onGetAccountDeletionReasonsSuccess(reasons: ArrayList<DeleteAccountReasonsDto>) {
        profileSettingsView.showProgressDialog(false)
        profileSettingsView.navigateToDeleteAccount(reasons)
    }

    override fun onGetAccountDeletionReasonsError(errorMessage: String?, errorCode: Int) {
        profileSettingsView.showProgressDialog(false)
        profileSettingsView.showDialog(this, DialogSetup().genericError())
    }

    /**
     * Logout completes whether or not the device is removed from the backend.
     */
    override fun onDeleteCandidateDeviceSuccess() {
        onAccountLogoutSuccess()
    }

    /**
     * A device deletion error still completes the logout locally.
     */
    override fun onDeleteCandidateDeviceError(errorMessage: String, errorCode: Int) {
        onAccountLogoutSuccess()
    }

    /**
     * The interactor returns the changed setting, which selects the success message.
     */
    override fun onSOLSettingsChangeSuccess(setting: SettingBO?) {
        profileSettingsView.showProgressDialog(false)
        onSettingsChangeResult(true, false, getSolChangeMessage(setting))
    }

    override fun onSOLSettingsChangeError(errorMessage: String?) {
        profileSettingsView.showProgressDialog(false)
        showErrorDialog()
    }

    /**
     * A failed deletion keeps the session and shows a generic error.
     */
    override fun onCandidateDeletedError(errorCode: Int) {
        profileSettingsView.showProgressDialog(false)
        profileSettingsView.showDialog(this, DialogSetup().genericError())
    }

    private fun navigateToNotificationsSettings() {
        // Opens the system notification settings for this app through the standard settings action
        // and package extra.
        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", RandstadApplication.context.packageName)
        }
        profileSettingsView.goToSettings(intent)
    }

    /**
     * A deleted account ends the session the same way a logout does.
     */
    override fun onCandidateDeletedSuccess() {
        onAccountLogoutSuccess()
    }

    /**
     * Maps the changed setting to its success text; a null or other type falls back to the plain
     * email-changed message.
     */
    private fun getSolChangeMessage(dto: SettingBO?): Int {
        return when (dto?.settingsType) {
            SettingsType.EMAIL -> R.string.profile_settings_email_changed_sol
            SettingsType.PHONE -> R.string.profile_settings_phone_changed_sol
            SettingsType.KEY -> R.string.profile_settings_key_changed_sol
            else -> R.string.profile_settings_email_changed
        }
    }
}

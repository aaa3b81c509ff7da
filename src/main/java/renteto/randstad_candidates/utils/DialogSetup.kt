/*
 * Holds the settings for an alert dialog in mutable fields and offers preset methods that
 * overwrite a group of them and return the same instance for chaining. Presets never reset fields
 * they do not touch. For example, calling genericError and then genericExit leaves
 * isOnlyAcceptOption true.
 */
package renteto.randstad_candidates.utils

import android.text.SpannableString
import es.randstad.empleo.R
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class DialogSetup {
    /**
     * The val flags and messageLinkText are fixed at false or empty for every instance and cannot
     * be changed.
     */
    val isSpannedTitleText = false
    var isSpannedMessageText = false
    /**
     * Readable from outside but set only inside the class, by genericServiceError.
     */
    var versionName = ""
        private set
    val isCancellable = false
    val isCancelOnTouchOutside = false
    /**
     * Resource ids start at -1 and text fields start empty until a preset or a caller sets them.
     */
    var titleResourceId = -1
    var alertType = DialogAlertType.INFO
    var titleText = ""
    var messageResourceId = -1
    var serviceErrorCode = ""
    var messageText = ""
    val messageLinkText = SpannableString("")
    var acceptButtonTextResourceId = R.string.acceptBtn
    var acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
    var cancelButtonTextResourceId = R.string.cancelBtn
    var cancelButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    var isOnlyAcceptOption = false
    /**
     * Action codes reported for each button; both stay NO_ACTION until a preset or caller sets
     * them.
     */
    var accept = DialogActionType.NO_ACTION
    var cancel = DialogActionType.NO_ACTION
    var fromMultimedia = false


    /**
     * Applies the same settings as genericError and also sets versionName.
     */
    fun genericServiceError(): DialogSetup {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.randstad_error_dialog_title
        messageResourceId = R.string.randstad_error_dialog_message
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
        accept = DialogActionType.EXIT
        versionName = "5.9.6"
        return this
    }


    fun genericError(): DialogSetup {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.randstad_error_dialog_title
        messageResourceId = R.string.randstad_error_dialog_message
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
        accept = DialogActionType.EXIT
        return this
    }

    /**
     * Reuses the error dialog's accept-button text, while accept answers DIALOG_SUCCESS instead of
     * EXIT.
     */
    fun genericSuccess(): DialogSetup {
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.randstad_success_dialog_title
        messageResourceId = R.string.randstad_success_dialog_message
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
        accept = DialogActionType.DIALOG_SUCCESS
        return this
    }

    /**
     * Asks before leaving unsaved changes: accept keeps editing, cancel answers EXIT.
     */
    fun genericExit(): DialogSetup {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.exit_warning_dialog_title
        messageResourceId = R.string.exit_warning_dialog_body
        // Both buttons get explicit styles here, replacing whatever they held before, such as the
        // defaults NEGATIVE_EMPTY for accept and POSITIVE_FILLED for cancel.
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.exit_warning_main_button_text
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
        accept = DialogActionType.NO_ACTION
        cancel = DialogActionType.EXIT
        return this
    }
}

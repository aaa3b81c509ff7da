/*
 * Presenter for a screen where the user may add a comment of at least MIN_LENGTH characters to a
 * month's report and then download that report. setContractData must run before onStart,
 * sendComment, downloadMonthlyReport or the download success callback, because each of these reads
 * the lateinit commentDataDto. Typed text drives the counter and the enabled state of the continue
 * button. sendComment asks the view to start the download and, for a long enough comment, also
 * posts it through the comment interactor. Interactor callbacks hide the progress dialog and show
 * result dialogs, whose button actions come back through onRandstadActionDialogListener to close
 * the screen or dismiss the dialog.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments

import android.text.Spannable

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractorContract
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterAddCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterMonthCommentTypes
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterMonthCommentPresenterImpl @Inject constructor() : NewsletterMonthCommentContract.Presenter,
        RandstadAlertDialogInterface.OnRandstadDialogListener,
        NewsletterAddCommentInteractorContract.OnAddNewsletterComment,
        NewsletterMyDashboardInteractor.OnDownloadMonthlyReport {

    @Inject
    internal lateinit var commentView: NewsletterMonthCommentContract.View

    @Inject
    internal lateinit var commentInteractor: NewsletterAddCommentInteractor

    /**
     * Declared as the concrete implementation type, not an interface; only downloadMonthlyReport
     * calls it.
     */
    @Inject
    internal lateinit var myScheduleInteractor: NewsletterMyDashboardInteractorImpl

    /**
     * Contract, client and report month/year for this screen. Reading it before setContractData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var commentDataDto: NewsletterDashboardHoursCommentsDto

    @Inject
    lateinit var stringManager: StringManager

    companion object {
        /**
         * Shortest non-empty comment accepted; shared by the button check and sendComment so both
         * apply the same limit.
         */
        private const val MIN_LENGTH = 10
    }

    /**
     * Listeners are set up before the button check, which reads the current comment from the view;
     * with an empty comment the button starts enabled.
     */
    override fun onStart() {
        commentView.bindActions()
        commentView.initializeListeners()
        commentView.setClientName(UtilsString.capitalizeFirstLettersInString(commentDataDto.clientName))
        checkButtonState()
    }

    override fun processTextEntered(charSequence: CharSequence) {
        commentView.setTextCounter(charSequence.length.toString())
        checkButtonState()
    }

    /**
     * Enables continue exactly when isCancelButtonEnabled holds, so both branches only mirror that
     * boolean.
     */
    fun checkButtonState() {
        if (isCancelButtonEnabled()) {
            commentView.setContinueButtonEnabled(true)
        } else {
            commentView.setContinueButtonEnabled(false)
        }
    }

    override fun setContractData(newsletterDashboardHoursCommentsDto: NewsletterDashboardHoursCommentsDto) {
        commentDataDto = newsletterDashboardHoursCommentsDto
    }

    /**
     * Three outcomes: an empty comment goes straight to the download, a comment of 1 to 9
     * characters only shows an error dialog with no progress or request, and a comment of 10 or
     * more both starts the download and posts the comment.
     */
    override fun sendComment(comment: String) {
        val commentToUpdate: NewsletterAddCommentDto
        if (comment.isEmpty()) {
            commentView.showProgressDialog(true)
            commentView.downloadMonthReport(commentDataDto.contractId, commentDataDto.reportMonth, commentDataDto.reportYear)
        } else {
            if (comment.length < MIN_LENGTH) {
                // Accept is NO_ACTION, so pressing it only dismisses the dialog and leaves the
                // typed text for editing.
                val dialogSetup = DialogSetup()
                dialogSetup.alertType = DialogAlertType.ERROR
                dialogSetup.messageResourceId = R.string.month_comment_chars_error_dialog_text_error
                dialogSetup.isOnlyAcceptOption = true
                dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                dialogSetup.acceptButtonTextResourceId = R.string.newsletter_confirm_hours_understood
                dialogSetup.accept = DialogActionType.NO_ACTION
                commentView.showDialog(this, dialogSetup)
            } else {
                // The download and the comment post start one after the other without waiting for
                // each other, so they may finish in any order.
                commentView.showProgressDialog(true)
                commentView.downloadMonthReport(commentDataDto.contractId, commentDataDto.reportMonth, commentDataDto.reportYear)
                // The date sent is the first of the report month, built as "01/" followed by
                // reportMonth and reportYear; the type is MONTHLY_REPORT and the fifth argument is
                // fixed at 0.
                commentToUpdate = NewsletterAddCommentDto(RandstadApplication.candidateId, "01/${commentDataDto.reportMonth}/${commentDataDto.reportYear}",
                        comment, NewsletterMonthCommentTypes.MONTHLY_REPORT.type, 0, commentDataDto.clientId, commentDataDto.clientName)
                commentInteractor.addNewsletterComment(this, commentToUpdate)
            }
        }
    }

    /**
     * Cancel maps to BACK, which closes the screen, and accept maps to NO_ACTION, which keeps the
     * user on it.
     */
    override fun showExitConfirmDialog() {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.WARNING
        dialogSetup.titleResourceId = R.string.newsletter_month_comment_exit_confirm_dialog_title
        dialogSetup.messageResourceId = R.string.newsletter_month_comment_exit_confirm_dialog_text
        dialogSetup.isOnlyAcceptOption = false
        dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        dialogSetup.cancelButtonTextResourceId = R.string.newsletter_sick_leave_upload_exit
        dialogSetup.cancel = DialogActionType.BACK
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_continue
        dialogSetup.accept = DialogActionType.NO_ACTION
        commentView.showDialog(this, dialogSetup)
    }

    /**
     * BACK and FINISH both close the screen and NO_ACTION dismisses only the dialog; null or any
     * other action does nothing.
     */
    override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
        when (dialogActionType) {
            DialogActionType.BACK -> commentView.close()
            DialogActionType.FINISH -> commentView.close()
            DialogActionType.NO_ACTION -> commentView.dismissDialog()
            else -> {
            }
        }
    }

    override fun setClient(client: String?) {
        commentView.setTitle(getTitleString(client))
    }

    /**
     * The contractId parameter is not used; the request takes clientId from commentDataDto along
     * with the given month, year and observation.
     */
    override fun downloadMonthlyReport(contractId: String, month: Int, year: Int, observation: String) {
        commentView.showProgressDialog(true)
        myScheduleInteractor.downloadMonthlyReport(this, commentDataDto.clientId, month, year, observation)
    }

    /**
     * True for an empty comment or one of at least MIN_LENGTH characters, so 0 gives true, 5 gives
     * false and 10 gives true.
     */
    private fun isCancelButtonEnabled(): Boolean {
        return commentView.getComment().isEmpty() || commentView.getComment().length >= MIN_LENGTH
    }

    /**
     * Fills the client name into the title resource, then colours it with randstadBlue using the
     * value 20 passed to getColoredString.
     */
    private fun getTitleString(clientName: String?): Spannable {
        return UtilsString.getColoredString(stringManager.getString(R.string.month_comment_title, clientName), R.color.randstadBlue, 20)
    }

    /**
     * Resolves both resource ids to text through stringManager and sets no accept action, so the
     * listener gets whatever DialogSetup holds by default.
     */
    private fun showErrorDownloadDialog(title: Int, message: Int) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.titleText = stringManager.getString(title)
        dialogSetup.messageText = stringManager.getString(message)
        commentView.showDialog(this, dialogSetup)
    }

    /**
     * The error message becomes the title; no message body is set.
     */
    override fun showOpenFileErrorDialog(errorMessage: String) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.titleText = errorMessage
        commentView.showDialog(this, dialogSetup)
    }

    /**
     * Hides the progress dialog and hands the document to the view before showing the success
     * dialog; its FINISH action closes the screen once the user accepts.
     */
    override fun onDownloadMonthlyReportSuccess(document: NewsletterMonthlyReportDataResponseDto) {
        commentView.showProgressDialog(false)
        commentView.downloadFile(document, commentDataDto.clientName)
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.SUCCESS
        dialogSetup.titleResourceId = R.string.newsletter_sick_leave_success_dialog_title
        dialogSetup.messageResourceId = R.string.newsletter_inform_download_success_dialog_text
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        dialogSetup.accept = DialogActionType.FINISH
        commentView.showDialog(this, dialogSetup)
    }

    override fun onDownloadMonthlyReportError(errorMessage: String, errorCode: String) {
        commentView.showProgressDialog(false)
        // A substring test, so any code containing "404" gets the dedicated dialog, for example
        // "404" or "E404X"; all other codes get the generic one.
        if (errorCode.contains("404")) {
            showErrorDownloadDialog(R.string.newsletter_download_report_unconfirmed_error_title, R.string.newsletter_download_report_unconfirmed_error_message)
        } else {
            // Starts from genericServiceError() and overrides title, message and button, keeping
            // the server code in serviceErrorCode.
            val dialogSetup = DialogSetup().genericServiceError()
            dialogSetup.alertType = DialogAlertType.ERROR
            dialogSetup.titleResourceId = R.string.newsletter_download_report_generic_error_title
            dialogSetup.messageText = errorMessage
            dialogSetup.isOnlyAcceptOption = true
            dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            dialogSetup.acceptButtonTextResourceId = R.string.newsletter_error_dialog_understood
            dialogSetup.accept = DialogActionType.NO_ACTION
            dialogSetup.serviceErrorCode = errorCode
            commentView.showDialog(this, dialogSetup)
        }
    }

    override fun onAddNewsletterCommentSuccess() {
        // Nothing to do here; required by the shared listener interface
    }

    /**
     * Hides the progress dialog even though the download it guards may still be running, then
     * shows the error with the server message and code.
     */
    override fun onAddNewsletterCommentError(errorMessage: String, errorCode: String) {
        commentView.showProgressDialog(false)
        val dialogSetup = DialogSetup().genericServiceError()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.titleResourceId = R.string.newsletter_confirm_hours_error_dialog_title
        dialogSetup.messageText = errorMessage
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.newsletter_confirm_hours_understood
        dialogSetup.accept = DialogActionType.NO_ACTION
        dialogSetup.serviceErrorCode = errorCode
        commentView.showDialog(this, dialogSetup)
    }
}

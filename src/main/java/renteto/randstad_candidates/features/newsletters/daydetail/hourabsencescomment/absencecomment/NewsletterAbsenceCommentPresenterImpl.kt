/*
 * Handles the absence comment screen's logic. It enables the continue button from the typed text
 * length, sends a new comment or edits an existing one through the injected interactor, and
 * answers the interactor's callbacks with result dialogs. The view, interactor and string manager
 * are field-injected, so they must be set before onStart or any other method runs. Results come
 * back through the add and edit success and error callbacks, each hiding the progress dialog and
 * showing a dialog whose button action is routed back into onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractorContract.OnAddNewsletterComment
import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractorContract.OnEditNewsletterComment
import renteto.randstad_candidates.model.newsletters.NewsletterAddCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterMonthCommentTypes
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterAbsenceCommentPresenterImpl @Inject constructor() : NewsletterAbsenceCommentContract.Presenter,
        OnRandstadDialogListener,
        OnAddNewsletterComment, OnEditNewsletterComment {

    @Inject
    internal lateinit var absenceCommentView: NewsletterAbsenceCommentContract.View

    @Inject
    internal lateinit var commentInteractor: NewsletterAddCommentInteractor

    @Inject
    lateinit var stringManager: StringManager

    /**
     * Holds the length of the text last passed to processTextEntered. It starts at 0, so the
     * button stays disabled until the first text event arrives, even if the view already holds
     * text.
     */
    private var commentLength = 0

    companion object {}

    override fun onStart() {
        absenceCommentView.bindActions()
    }

    override fun onResume() {
        checkButtonState()
    }

    /**
     * An existing comment is edited in place; without one, a new comment is created for dateLine.
     */
    override fun setOtherAbsenceComment(comment: String, kbTimesheetId: Long, dateLine: String, newsletterCommentDto: NewsletterCommentDto?) {
        if (newsletterCommentDto != null) {
            editOtherAbsenceComment(newsletterCommentDto, comment)
        } else {
            addOtherAbsenceComment(dateLine, comment)
        }
    }

    private fun editOtherAbsenceComment(newsletterCommentDto: NewsletterCommentDto, comment: String) {
        // Overwrites the description on the passed object itself, so the caller's instance also
        // carries the new text before the request is sent. Unlike the add path, no progress dialog
        // is shown here, though both edit callbacks hide it.
        newsletterCommentDto.description = comment
        commentInteractor.editNewsletterComment(this, newsletterCommentDto)
    }

    private fun addOtherAbsenceComment(dateLine: String, comment: String) {
        // The new comment is tied to the application's current candidate id and typed as an
        // absence-date comment.
        val addCommentDto = NewsletterAddCommentDto(RandstadApplication.candidateId, dateLine, comment, NewsletterMonthCommentTypes.ABSENCE_DATE.type)
        commentInteractor.addNewsletterComment(this, addCommentDto)
        // Shown after the request is started; the add success and error callbacks hide it again.
        absenceCommentView.showProgressDialog(true)
    }


    /**
     * Success dialogs accept with FINISH, which closes the screen. Error dialogs accept with
     * NO_ACTION, which only dismisses the dialog so the user can try again. Null or any other
     * action is ignored.
     */
    override fun onRandstadActionDialogListener(action: DialogActionType?) {
        when (action) {
            DialogActionType.FINISH, DialogActionType.BACK -> absenceCommentView.close()
            DialogActionType.NO_ACTION -> absenceCommentView.dismissDialog()
            else -> {
            }
        }
    }

    override fun processTextEntered(charSequence: CharSequence?) {
        // A null sequence counts as empty, so the counter shows "0" and the stored length is 0.
        absenceCommentView.setTextCounter((charSequence ?: "").length.toString())
        commentLength = (charSequence ?: "").length
        checkButtonState()
    }

    /**
     * For example, after 10 typed characters commentLength is 10 and the button is enabled; at 9
     * characters it is disabled.
     */
    fun checkButtonState() {
        absenceCommentView.setNextButtonEnabled(isNextButtonEnabled)
    }

    // The comment must be longer than 9 characters to continue
    private val isNextButtonEnabled: Boolean
        get() = absenceCommentView.getComment().isNotEmpty() && commentLength > 9

    override fun onAddNewsletterCommentSuccess() {
        absenceCommentView.showProgressDialog(false)

        val setup = DialogSetup().apply {
            alertType = DialogAlertType.SUCCESS
            titleResourceId = R.string.newsletter_other_absences_success_dialog_title
            messageResourceId = R.string.newsletter_other_absences_success_dialog_text
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
            accept = DialogActionType.FINISH
        }

        absenceCommentView.showDialog(this, setup)
    }

    override fun onAddNewsletterCommentError(errorMessage: String, errorCode: String) {
        absenceCommentView.showProgressDialog(false)

        // Starts from the generic service error setup, overrides its fields and passes the service
        // error code to the dialog. The edit error dialog below builds its setup without either of
        // these.
        val setup = DialogSetup().genericServiceError().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.newsletter_other_absences_error_dialog_title
            messageText = errorMessage
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
            accept = DialogActionType.NO_ACTION
            serviceErrorCode = errorCode
        }

        absenceCommentView.showDialog(this, setup)
    }

    override fun onEditNewsletterCommentSuccess() {
        absenceCommentView.showProgressDialog(false)

        val setup = DialogSetup().apply {
            alertType = DialogAlertType.SUCCESS
            titleResourceId = R.string.newsletter_other_absences_success_dialog_title
            messageResourceId = R.string.newsletter_other_absences_success_dialog_text
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
            accept = DialogActionType.FINISH
        }

        absenceCommentView.showDialog(this, setup)
    }

    override fun onEditNewsletterCommentError(errorMessage: String, errorCode: String) {
        absenceCommentView.showProgressDialog(false)

        val setup = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.newsletter_other_absences_error_dialog_title
            messageText = errorMessage
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
            accept = DialogActionType.NO_ACTION
        }

        absenceCommentView.showDialog(this, setup)
    }
}

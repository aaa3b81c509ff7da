/*
 * Picks which comment fragment the add-comment activity shows and runs the exit confirmation for
 * it. The caller must call setComment, setDayState and dateLineComment before onStart, because
 * onStart binds the view's actions and then reads that state once to choose a fragment. An
 * existing comment decides by its comment type, and a new one decides by the day status. Pressing
 * back on either comment fragment opens a warning dialog. This presenter is that dialog's
 * listener, so the dialog's result comes back through onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterDayStatusType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterMonthCommentTypes

class NewsletterAddCommentsPresenter @Inject constructor() : NewsletterAddCommentsContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var addCommentView: NewsletterAddCommentsContract.View
    private lateinit var dateLine: String
    private var newsletterComment: NewsletterCommentDto? = null
    /**
     * Stays -1 until setDayState is called. caseAddComment opens a fragment only when this equals
     * the CONFIRMED or NOT_CONFIRMED status.
     */
    private var dayState = -1

    override fun onStart() {
        addCommentView.bindActions()
        initializeFragment()
    }

    override fun dateLineComment(itemDateLine: String?) {
        // A null date line is stored as an empty string, so the lateinit field is always
        // initialized after this call.
        dateLine = itemDateLine ?: ""
    }

    /**
     * An existing comment takes precedence, so the day state is consulted only when no comment was
     * set.
     */
    private fun initializeFragment() {
        if (newsletterComment != null) {
            caseUpdateComment()
        } else {
            caseAddComment()
        }
    }

    private fun caseUpdateComment() {
        // A comment whose type matches neither case leaves the activity without a comment
        // fragment.
        when (newsletterComment?.monthCommentTypeId) {
            NewsletterMonthCommentTypes.WORKED_DATE.type -> addCommentView.initializeHourCommentFragment()
            NewsletterMonthCommentTypes.ABSENCE_DATE.type -> addCommentView.initializeAbsenceCommentFragment()
        }
    }

    private fun caseAddComment() {
        when (dayState) {
            NewsletterDayStatusType.CONFIRMED.status -> addCommentView.initializeHourCommentFragment()
            NewsletterDayStatusType.NOT_CONFIRMED.status -> addCommentView.initializeAbsenceCommentFragment()
        }
    }

    override fun onBackPressed() {
        // Back presses on any other fragment tag are ignored here, so the dialog appears only on
        // the two comment fragments.
        when (addCommentView.getCurrentFragmentTag()) {
            "NEWSLETTER_ABSENCE_COMMENT_FRAGMENT",
            "NEWSLETTER_HOUR_COMMENT_FRAGMENT" -> {
                showExitConfirmDialog()
            }
        }
    }

    override fun setDayState(status: Int) {
        dayState = status
    }

    override fun setComment(comment: NewsletterCommentDto?) {
        // A null argument is ignored, so a comment set earlier is kept rather than cleared.
        comment?.let {
            newsletterComment = it
        }
    }

    override fun showExitConfirmDialog() {
        val dialogSetup = DialogSetup().apply {
            this.alertType = DialogAlertType.WARNING
            this.titleResourceId = R.string.newsletter_add_comment_exit_confirm_dialog_title
            this.messageResourceId = R.string.newsletter_add_comment_exit_confirm_dialog_text
            this.isOnlyAcceptOption = false
            this.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            this.cancelButtonTextResourceId = R.string.newsletter_sick_leave_upload_exit
            // The cancel button, labelled as exit, maps to BACK, which closes the screen. The
            // accept button, labelled as continue, maps to NO_ACTION, which only dismisses the
            // dialog.
            this.cancel = DialogActionType.BACK
            this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            this.acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_continue
            this.accept = DialogActionType.NO_ACTION
        }

        addCommentView.showDialog(this, dialogSetup)
    }

    /**
     * Any action other than NO_ACTION or BACK, including null, does nothing.
     */
    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
        when (actionType) {
            DialogActionType.NO_ACTION -> {
                addCommentView.dismissDialog()
            }
            DialogActionType.BACK -> {
                addCommentView.close()
            }
            else -> {}
        }
    }
}

/*
 * Runs the screen for adding or editing a comment on a worked day. onStart binds the view and sets
 * the title from the date line, so setDateLine has to be called first or the title gets an empty
 * date. Typed text goes through processTextEntered, which decides whether the next button is
 * enabled. setHourComment either sends a new comment or edits an existing one through the
 * interactor, with this class as the listener. The interactor's callbacks hide the progress
 * indicator and show a dialog, and the dialog's accept action comes back to
 * onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractorContract.OnAddNewsletterComment
import renteto.randstad_candidates.interactor.newsletter.NewsletterAddCommentInteractorContract.OnEditNewsletterComment
import renteto.randstad_candidates.model.newsletters.NewsletterAddCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterMonthCommentTypes
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterHourCommentPresenterImpl @Inject constructor() : NewsletterHourCommentContract.Presenter, OnRandstadDialogListener, OnAddNewsletterComment,
  OnEditNewsletterComment {

  @Inject
  internal lateinit var commentInteractor: NewsletterAddCommentInteractor

  @Inject
  internal lateinit var hourCommentView: NewsletterHourCommentContract.View

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Length from the last processTextEntered call; it starts at 0, so the next button stays
   * disabled until text is reported.
   */
  private var commentLength = 0

  /**
   * Empty until setDateLine runs; onStart reads it to build the title.
   */
  private var dateLine = ""

  override fun setDateLine(dateLine: String) {
    this.dateLine = dateLine
  }

  override fun onResume() {

  }

  override fun onStart() {
    hourCommentView.bindActions()
    setDate(dateLine)
  }

  /**
   * Fills the title string resource with the date and colours it randstadBlue before handing it to
   * the view.
   */
  fun setDate(date: String) {
    hourCommentView.setTitle(
      UtilsString.getColoredString(
        stringManager.getString(R.string.newsletter_text_title_add_comments, date as String?), R.color.randstadBlue, 28
      )
    )
  }

  /**
   * A non-null dto means an existing comment is being edited, and dateLine and timestamp are then
   * ignored; null means a new comment is built from them.
   */
  override fun setHourComment(comment: String, timestamp: Long, dateLine: String, dto: NewsletterCommentDto?) {
    if (dto != null) {
      editHourComment(dto, comment)
    } else {
      addHourComment(dateLine, comment, timestamp)
    }
  }

  /**
   * The request carries the candidate id and the WORKED_DATE comment type. The outcome arrives in
   * onAddNewsletterCommentSuccess or onAddNewsletterCommentError, and both of them hide the
   * progress dialog shown here.
   */
  private fun addHourComment(date: String, comment: String, timestamp: Long) {
    val request =
      NewsletterAddCommentDto(RandstadApplication.candidateId, date, comment, NewsletterMonthCommentTypes.WORKED_DATE.type, timestamp)
    commentInteractor.addNewsletterComment(this, request)
    hourCommentView.showProgressDialog(true)
  }

  /**
   * The dto is changed in place, so the caller's object holds the new text even if the edit call
   * then fails.
   */
  private fun editHourComment(dto: NewsletterCommentDto, comment: String) {
    dto.description = comment
    commentInteractor.editNewsletterComment(this, dto)
  }

  override fun processTextEntered(charSequence: CharSequence) {
    hourCommentView.setTextCounter(charSequence.length.toString())
    commentLength = charSequence.length
    checkButtonState()
  }

  fun checkButtonState() {
    hourCommentView.setNextButtonEnabled(isNextButtonEnabled())
  }

  /**
   * Both checks must pass: the view's current text is non-empty, and the last reported length is
   * over 9. For example, 9 characters keep the button disabled and 10 enable it.
   */
  private fun isNextButtonEnabled(): Boolean {
    val hasDescription = hourCommentView.getDescriptionComment().isNotEmpty()
    val isLongEnough = commentLength > 9
    return hasDescription && isLongEnough
  }

  /**
   * BACK makes the accept button close the whole screen through onRandstadActionDialogListener.
   */
  override fun onAddNewsletterCommentSuccess() {
    hourCommentView.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.SUCCESS
      titleResourceId = R.string.newsletter_add_hour_commnet_success_dialog_title
      messageResourceId = R.string.newsletter_add_correct_comments_text
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
      accept = DialogActionType.BACK
    }
    hourCommentView.showDialog(this, dialogSetup)
  }

  /**
   * Starts from the generic service error setup and then overrides it, passing the server message
   * and code. NO_ACTION only dismisses the dialog, so the typed comment stays on screen for
   * another try.
   */
  override fun onAddNewsletterCommentError(errorMessage: String, errorCode: String) {
    hourCommentView.showProgressDialog(false)
    val dialogSetup = DialogSetup().genericServiceError().apply {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.newsletter_add_hour_comment_error_dialog_title
      messageText = errorMessage
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
      accept = DialogActionType.NO_ACTION
      serviceErrorCode = errorCode
    }
    hourCommentView.showDialog(this, dialogSetup)
  }

  /**
   * Null or any other action type is ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.BACK -> hourCommentView.close()
      DialogActionType.NO_ACTION -> hourCommentView.dismissDialog()
      else -> {}
    }
  }

  override fun onEditNewsletterCommentSuccess() {
    hourCommentView.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.SUCCESS
      titleResourceId = R.string.newsletter_add_hour_commnet_success_dialog_title
      messageResourceId = R.string.newsletter_add_correct_comments_text
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
      accept = DialogActionType.BACK
    }
    hourCommentView.showDialog(this, dialogSetup)
  }

  /**
   * Built from a plain DialogSetup; unlike the add error, it sets no serviceErrorCode.
   */
  override fun onEditNewsletterCommentError(errorMessage: String, errorCode: String) {
    hourCommentView.showProgressDialog(false)
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.newsletter_add_hour_comment_error_dialog_title
      messageText = errorMessage
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
      accept = DialogActionType.NO_ACTION
    }
    hourCommentView.showDialog(this, dialogSetup)
  }
}

/*
 * Stores the discharged flag and last contract date that the activity supplies, and replays them
 * to the view in onStart together with newsletterAbsencesDto, which starts as null. It also builds
 * the exit-confirmation dialog and registers itself as that dialog's listener. The user's choice
 * comes back through onRandstadActionDialogListener: BACK closes the view and NO_ACTION only
 * dismisses the dialog.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class NewsletterEditAbsencePresenter @Inject constructor() : NewsletterEditAbsenceContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  lateinit var editAbsenceView: NewsletterEditAbsenceContract.View

  /**
   * Set through setModifyDate, even though that method's name refers to a date.
   */
  private var isDischarged = false

  private var newsletterAbsencesDto: NewsletterDayAbsenceDetailDto? = null

  /**
   * Stays empty unless setLastContractDate is called; the activity calls it only when the intent
   * carries the extra.
   */
  private var lastContractDate = ""

  /**
   * The setters must run first, since the values are read here once. Later setter calls do not
   * reach the view.
   */
  override fun onStart() {
    editAbsenceView.bindActions()
    editAbsenceView.initializeUI(isDischarged, newsletterAbsencesDto, lastContractDate)
  }

  override fun setModifyDate(isDischarged: Boolean) {
    this.isDischarged = isDischarged
  }

  override fun setLastContractDate(lastContractDate: String) {
    this.lastContractDate = lastContractDate
  }

  /**
   * The cancel button, with the exit text, maps to BACK and leaves the screen. The accept button,
   * with the continue text, maps to NO_ACTION and keeps the user editing.
   */
  override fun showExitConfirmDialog() {
    val dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.WARNING
      titleResourceId = R.string.newsletter_edit_absences_exit_confirm_dialog_title
      messageResourceId = R.string.newsletter_edit_absences_exit_confirm_dialog_text
      isOnlyAcceptOption = false
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      cancelButtonTextResourceId = R.string.newsletter_sick_leave_upload_exit
      cancel = DialogActionType.BACK
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_continue
      accept = DialogActionType.NO_ACTION
    }
    editAbsenceView.showDialog(this, dialogSetup)
  }

  /**
   * A null type or any other type does nothing.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.BACK -> editAbsenceView.close()
      DialogActionType.NO_ACTION -> editAbsenceView.dismissDialog()
      else -> {
        //Not implemented
      }
    }
  }
}

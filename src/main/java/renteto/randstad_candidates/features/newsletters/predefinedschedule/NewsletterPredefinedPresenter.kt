/*
 * Loads a contract's predefined schedule through the interactor, shows it as a list and opens a
 * detail or edit-all screen on request. onStart reads the client name and contract id from the
 * View, then fetches. The fetch success callback either builds the list or, when an update is in
 * flight, shows the success alert. Saving sends an update, and its success triggers a refetch. The
 * BACK dialog action refetches again so the list is rebuilt from fresh data.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule

import android.text.TextUtils
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyProfileInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyProfileInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterPredefinedPresenter @Inject constructor() : NewsletterPredefinedContract.Presenter,
  RandstadAlertDialogInterface.OnRandstadDialogListener,
  NewsletterMyProfileInteractor.OnGetPredefinedContractsSchedule,
  NewsletterMyProfileInteractor.OnUpdatePredefinedContractsSchedule {
  @Inject
  lateinit var stringManager: StringManager

  @Inject
  internal lateinit var myProfileInteractor: NewsletterMyProfileInteractorImpl

  /**
   * Set only by setClientName. loadList reads it, so the client name extra must have been present
   * by then.
   */
  lateinit var contractName: String
  private var clientId: Int = 0
  /**
   * Holds the last schedule fetched while not updating. The click handlers read it, so they need a
   * completed first fetch.
   */
  lateinit var newsletterPredefined: NewsletterContractResultDto
  @Inject
  lateinit var newsletterPredefinedView: NewsletterPredefinedContract.View
  /**
   * True once a detail or edit-all screen is opened, which makes back show a confirmation instead
   * of closing. The BACK dialog action clears it.
   */
  private var askForClose = false
  /**
   * Tells the fetch success callback that this fetch follows an update, so it shows the success
   * alert instead of rebuilding the list.
   */
  private var updatingSchedule = false

  override fun onStart() {
    newsletterPredefinedView.showProgressDialog(true)
    // getExtras sets clientId synchronously through setContractId, so it must run before the
    // fetch. Otherwise the fetch uses 0.
    newsletterPredefinedView.getExtras()
    myProfileInteractor.getWorkerPredefinedSchedule(this, clientId)
  }

  private fun initializeFragments() {
    loadList()
  }

  override fun onScheduleDetailClick(position: Int) {
    loadDetail(position, newsletterPredefined)
  }

  override fun onEditAllSchedulesClick() {
    askForClose = true
    newsletterPredefinedView.loadPredefinedScheduleListEdit(newsletterPredefined)
  }

  override fun backPressed() {
    if (askForClose) {
      val setup = DialogSetup()
      setup.alertType = DialogAlertType.WARNING
      setup.titleResourceId = R.string.newsletter_predefined_back_warning_title
      setup.messageText = stringManager.getString(R.string.newsletter_predefined_detail_close_explanation)
      setup.acceptButtonTextResourceId = R.string.newsletter_predefined_detail_return_button
      setup.cancelButtonTextResourceId = R.string.newsletter_predefined_detail_exit_button
      setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      setup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      setup.isOnlyAcceptOption = false
      setup.accept = DialogActionType.NO_ACTION
      // Accepting only dismisses the warning. The cancel button takes the BACK path, which
      // refetches and returns to the list rather than finishing.
      setup.cancel = DialogActionType.BACK
      newsletterPredefinedView.showDialog(this, setup)
    } else {
      newsletterPredefinedView.closePredefined()
    }
  }

  override fun setScheduleUpdated(schedule: NewsletterContractResultDto) {
    // Set before the request so the refetch after a successful update can be told apart from an
    // ordinary load.
    updatingSchedule = true
    newsletterPredefinedView.showProgressDialog(true)
    myProfileInteractor.updateWorkerPredefinedSchedule(this, clientId, schedule)
  }

  override fun setClientName(clientName: String) {
    contractName = clientName
  }

  /**
   * The contract id is stored in clientId, which every interactor call sends.
   */
  override fun setContractId(clientId: Int) {
    this.clientId = clientId
  }

  fun loadList() {
    newsletterPredefinedView.loadPredefinedScheduleList(newsletterPredefined.contractScheduleDetails, contractName)
  }

  private fun loadDetail(position: Int, dto: NewsletterContractResultDto) {
    askForClose = true
    newsletterPredefinedView.loadPredefinedScheduleDetail(position, dto)
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.NO_ACTION -> newsletterPredefinedView.dismissDialog()
      // Refetches with both flags cleared, so the success callback rebuilds the list screen. The
      // warning's cancel button, the success alert and the fetch error alert all send this action.
      DialogActionType.BACK -> {
        myProfileInteractor.getWorkerPredefinedSchedule(this, clientId)
        updatingSchedule = false
        askForClose = false
      }
      else -> {}
    }
  }

  override fun onGetContractsPredefinedScheduleSuccess(dto: NewsletterContractResultDto?) {
    // A null dto is handled as a fetch error, with the generic server error text.
    if (dto == null) {
      onGetContractsPredefinedScheduleError(stringManager.getString(R.string.serverError), "")
      return
    }
    dto?.let {
      // Example: a save leads to update success, then a refetch with updatingSchedule true, which
      // clears the flag and shows the success alert. Accepting that alert sends BACK, and the next
      // refetch, now with the flag false, reloads the list.
      when {
        !updatingSchedule -> {
          setListScreen(it)
          newsletterPredefinedView.showProgressDialog(false)
        }
        else -> {
          updatingSchedule = false
          newsletterPredefinedView.showProgressDialog(false)
          showUpdateSuccessAlert()
        }
      }
    }
  }

  private fun showUpdateSuccessAlert() {
    val setup = DialogSetup()
    setup.alertType = DialogAlertType.SUCCESS
    setup.titleResourceId = R.string.newsletter_predefined_alert_success_title
    setup.messageText = stringManager.getString(R.string.newsletter_predefined_detail_alert_explanation)
    setup.acceptButtonTextResourceId = R.string.understood_button
    setup.cancelButtonTextResourceId = R.string.cancelBtn
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    setup.isOnlyAcceptOption = true
    // Only the accept button is offered, and it sends BACK, which returns to a freshly fetched
    // list.
    setup.accept = DialogActionType.BACK
    setup.cancel = DialogActionType.NO_ACTION
    newsletterPredefinedView.showDialog(this, setup)
  }

  private fun setListScreen(dto: NewsletterContractResultDto) {
    newsletterPredefined = dto
    initializeFragments()
  }

  override fun onGetContractsPredefinedScheduleError(errorMessage: String, errorCode: String) {
    newsletterPredefinedView.showProgressDialog(false)
    // Starts from genericServiceError() and overrides its type, title, text, button, action and
    // error code. Accepting sends BACK, which retries the fetch.
    val setup = DialogSetup().genericServiceError()
    setup.alertType = DialogAlertType.ERROR
    setup.titleResourceId = R.string.newsletter_predefined_alert_error_title
    setup.messageText = errorMessage
    setup.acceptButtonTextResourceId = R.string.understood_button
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.isOnlyAcceptOption = true
    setup.accept = DialogActionType.BACK
    setup.serviceErrorCode = errorCode
    newsletterPredefinedView.showDialog(this, setup)
  }

  /**
   * Clears neither updatingSchedule nor the progress dialog. The refetch's success callback does
   * both.
   */
  override fun onUpdateContractsPredefinedScheduleSuccess() {
    myProfileInteractor.getWorkerPredefinedSchedule(this, clientId)
  }

  override fun onUpdateContractsPredefinedScheduleError(errorMessage: String, errorCode: String) {
    newsletterPredefinedView.showProgressDialog(false)
    // An empty error message falls back to the generic server error text.
    val message = if (TextUtils.isEmpty(errorMessage)) stringManager.getString(R.string.serverError) else errorMessage
    val dialogSetup = DialogSetup().genericServiceError()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.newsletter_predefined_alert_error_title
    dialogSetup.messageText = message
    dialogSetup.acceptButtonTextResourceId = R.string.understood_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.isOnlyAcceptOption = true
    // Accepting only dismisses the dialog and leaves the current screen and the edited schedule in
    // place.
    dialogSetup.accept = DialogActionType.NO_ACTION
    dialogSetup.serviceErrorCode = errorCode
    newsletterPredefinedView.showDialog(this, dialogSetup)
  }

}

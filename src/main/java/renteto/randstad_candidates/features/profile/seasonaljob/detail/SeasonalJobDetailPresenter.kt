/*
 * Drives the seasonal job call detail screen: it holds one SeasonalJobDetailDto, draws it into the
 * view, and lets the candidate accept or reject the call. The DTO is stored by
 * setSeasonalJobDetail and drawn in onCreate. It is then fetched again on every onResume, and the
 * success callback replaces it and redraws the screen. Accepting posts an answer through the
 * rejection interactor, while rejecting is handed to the view. Each network call shows the
 * progress dialog and each callback hides it; dialogs report back through
 * onRandstadActionDialogListener, where EXIT closes the screen and ACCEPT reloads the detail.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.enums.RandstadSeasonalJobStates
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingGetCallsInteractor
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingGetCallsInteractorContract.OnGetCallDetail
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingRejectionInteractor
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingRejectionInteractorContract.PostAnswer
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobAnswerDTO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType

class SeasonalJobDetailPresenter @Inject constructor() : SeasonalJobDetailContract.Presenter, OnRandstadDialogListener, PostAnswer, OnGetCallDetail {

  @Inject
  internal lateinit var view: SeasonalJobDetailContract.View
  @Inject
  internal lateinit var workerCallingGetCallsInteractor: WorkerCallingGetCallsInteractor
  @Inject
  internal lateinit var workerCallingRejectionInteractor: WorkerCallingRejectionInteractor

  /**
   * Assigned only in setSeasonalJobDetail and onGetCallDetailSuccess; because it is lateinit,
   * reading it before the first assignment throws UninitializedPropertyAccessException.
   */
  private lateinit var seasonalJobDetailDto: SeasonalJobDetailDto

  override fun onCreate() {
    view.getExtras()
    // setView reads the DTO, so it must already be assigned once getExtras returns.
    setView()
    view.initializeListeners()
  }

  override fun onResume() {
    view.showProgressDialog(true)
    // Fetches the call again on every resume, so the stored DTO is replaced by the latest state;
    // the success or error callback hides the progress dialog.
    workerCallingGetCallsInteractor.getCallDetail(this, seasonalJobDetailDto.id)
  }

  private fun setView() {
    setExpirationInfo()
    setHeader()
    setCards()
    setFooterInfo()
    // Accept and reject buttons are visible only while the call is NOTIFIED.
    view.setButtonsVisibility(seasonalJobDetailDto.state == RandstadSeasonalJobStates.NOTIFIED)
  }

  private fun setHeader() {
    view.setSeasonalJobTag(seasonalJobDetailDto.state)
    view.setJobName(seasonalJobDetailDto.jobName.lowercase())
    view.setCompanyName(seasonalJobDetailDto.companyName)
    // The subtype id is converted to Int and mapped to a state. Info text is set only when both
    // the subtype and the mapped state are non-null; otherwise the view keeps its previous text.
    seasonalJobDetailDto.state.subtypeId?.let { subtypeId ->
      RandstadSeasonalJobStates(subtypeId.toInt())?.let { states ->
        view.setInfoText(states.infoText)
      }
    }
  }

  private fun setExpirationInfo() {
    view.setExpiresSoonVisible(seasonalJobDetailDto.state != RandstadSeasonalJobStates.NOTIFIED || !seasonalJobDetailDto.expiresSoon)
    view.setExpirationDateVisible(seasonalJobDetailDto.state == RandstadSeasonalJobStates.NOTIFIED)
    if (seasonalJobDetailDto.state == RandstadSeasonalJobStates.NOTIFIED) {
      view.setExpirationDate(seasonalJobDetailDto.expirationDay, seasonalJobDetailDto.expirationHour)
    }
  }

  private fun setCards() {
    view.setDuration(seasonalJobDetailDto.startDay, seasonalJobDetailDto.endDay)
    view.setLocation(seasonalJobDetailDto.address)
    view.setSchedule(seasonalJobDetailDto.schedule)
    view.setRetribution(seasonalJobDetailDto.salary)
  }

  private fun setFooterInfo() {
    view.setExtraInfoVisibility(seasonalJobDetailDto.state == RandstadSeasonalJobStates.NOTIFIED)
    view.setContactName(seasonalJobDetailDto.clientName)
    view.setMobilePhone(seasonalJobDetailDto.mobilePhone)
    view.setContactEmail(seasonalJobDetailDto.consultantEmail)
  }

  override fun onClickRejectButton() {
    // An expired call is not handed to the view for rejection; the expired dialog's EXIT action
    // closes the screen instead.
    if (!seasonalJobDetailDto.isExpired) {
      view.onClickRejectButton(seasonalJobDetailDto)
    } else {
      showExpiredDialog()
    }
  }

  override fun onClickAcceptButton() {
    if (!seasonalJobDetailDto.isExpired) {
      postAnswer()
    } else {
      showExpiredDialog()
    }
  }

  private fun showExpiredDialog() {
    view.showDialog(
      this,
      DialogSetup().apply {
        isOnlyAcceptOption = true
        acceptButtonTextResourceId = R.string.understood_button
        titleResourceId = R.string.seasonal_job_expired_dialog_title
        messageResourceId = R.string.seasonal_job_expired_dialog_message
        accept = DialogActionType.EXIT
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      }
    )
  }

  private fun postAnswer() {
    view.showProgressDialog(true)
    // Sends the answer for the current candidate and call; the result arrives in
    // onPostAnswerSuccess or onPostAnswerError.
    workerCallingRejectionInteractor.postAnswer(this, SeasonalJobAnswerDTO(RandstadApplication.candidateId, seasonalJobDetailDto.id, true, 0, null))
  }

  override fun setSeasonalJobDetail(seasonalJobDetailDto: SeasonalJobDetailDto) {
    this.seasonalJobDetailDto = seasonalJobDetailDto
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.EXIT -> view.finish()
      // Reached from the success dialog after accepting, so the detail is fetched again and
      // redrawn with its new state.
      DialogActionType.ACCEPT -> onResume()
      else -> {}
    }
  }

  override fun onPostAnswerSuccess() {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().genericSuccess().apply {
        titleResourceId = R.string.seasonal_job_accepted_dialog_title
        messageResourceId = R.string.seasonal_job_accepted_dialog_message
        accept = DialogActionType.ACCEPT
      }
    )
  }

  override fun onPostAnswerError(errorMessage: String) {
    view.showProgressDialog(false)
    // Matches by substring of the server message. EXPIRED is checked first, so a message
    // containing both texts shows the expired dialog; any other message gets the generic error.
    when {
      errorMessage.contains(RandstadSeasonalJobStates.EXPIRED.errorMessage) -> showExpiredDialog()
      errorMessage.contains(RandstadSeasonalJobStates.CANCELED.errorMessage) -> showCanceledDialog()
      else -> view.showDialog(this, DialogSetup().genericError())
    }
  }

  private fun showCanceledDialog() {
    view.showDialog(
      this,
      DialogSetup().apply {
        isOnlyAcceptOption = true
        acceptButtonTextResourceId = R.string.understood_button
        titleResourceId = R.string.seasonal_jobs_cancelled_title
        messageResourceId = R.string.seasonal_jobs_cancelled_message
        accept = DialogActionType.EXIT
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      }
    )
  }

  override fun onGetCallDetailSuccess(seasonalJobDetailDto: SeasonalJobDetailDto) {
    view.showProgressDialog(false)
    this.seasonalJobDetailDto = seasonalJobDetailDto
    // A canceled call is not redrawn; its dialog's EXIT action closes the screen.
    if (seasonalJobDetailDto.state == RandstadSeasonalJobStates.CANCELED) {
      showCanceledDialog()
    } else {
      setView()
    }
  }

  override fun onGetCallDetailError() {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }
}

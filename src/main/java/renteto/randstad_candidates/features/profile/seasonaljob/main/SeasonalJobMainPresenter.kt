/*
 * Drives the seasonal job overview screen. On create it reads extras, wires actions, sets the two
 * section titles and requests the worker calls behind a loading skeleton. A successful load keeps
 * the full list, shows only NOTIFIED jobs as pending and fills the three counters from the full
 * list. A counter card click maps the card title back to a subtype and opens a list filtered from
 * the stored jobs. Error and cancelled dialogs report their accept action back to this presenter.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.main

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.enums.RandstadSeasonalJobStates
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingGetCallsInteractor
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingGetCallsInteractorContract
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class SeasonalJobMainPresenter @Inject constructor() : SeasonalJobMainContract.Presenter, WorkerCallingGetCallsInteractorContract.GetCalls,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var workerCallingInteractor: WorkerCallingGetCallsInteractor

  @Inject
  internal lateinit var stringManager: StringManager

  @Inject
  internal lateinit var view: SeasonalJobMainContract.View

  /**
   * Holds the full list from the last successful load and is empty until then, so counters and
   * card filters used before a load see no jobs.
   */
  private var jobList: ArrayList<SeasonalJobDetailDto> = ArrayList()

  override fun onCreate() {
    view.getExtras()
    view.bindActions()
    setUpScreen()
    getSeasonalJobs()
  }

  override fun onJobDetailClick(item: SeasonalJobDetailDto) {
    view.navigateToDetail(item)
  }

  override fun onInfoCardClick(text: String) {
    // A title that matches no known card gives null, and the click is then ignored.
    getItemIdByName(text)?.let { id ->
      filterJobList(id)
    }
  }

  override fun setCancelledState(isCancelledState: Boolean) {
    if (isCancelledState) showCancelledDialog()
  }

  // Maps an info card title to the subtype id of its job state
  private fun getItemIdByName(name: String) =
      when (name) {
        // Branches compare the card text with the localized titles in order and match only on
        // exact equality.
        stringManager.getString(R.string.seasonal_jobs_accepted_title) -> RandstadSeasonalJobStates.ACCEPTED.subtypeId
        stringManager.getString(R.string.seasonal_jobs_rejected_title) -> RandstadSeasonalJobStates.REJECTED.subtypeId
        stringManager.getString(R.string.seasonal_jobs_expired_title) -> RandstadSeasonalJobStates.EXPIRED.subtypeId
        else -> null
      }

  private fun filterJobList(subtypeId: Int) {
    // Filters by subtype id rather than by the whole state and copies the matches into a new list.
    // For example, with states ACCEPTED, ACCEPTED and EXPIRED and the ACCEPTED subtype id, two
    // jobs are passed.
    view.navigateToJobList(subtypeId, ArrayList(jobList.filter { it.state.subtypeId == subtypeId }))
  }

  private fun setUpScreen() {
    view.setPendingTitle(
        stringManager.getString(R.string.seasonal_job_pending_title),
        stringManager.getString(R.string.seasonal_job_pending_title_highlight)
    )
    view.setAllJobsTitle(
        stringManager.getString(R.string.seasonal_jobs_title),
        stringManager.getString(R.string.seasonal_jobs_title_highlight)
    )
  }

  private fun getSeasonalJobs() {
    // The result arrives through onGetCallsSuccess or onGetCallsError, and each of them hides the
    // skeleton shown next.
    workerCallingInteractor.getCalls(this)
    view.showSkeleton()
  }

  private fun setInfoCardValues() {
    view.apply {
      setAcceptedJobsValue(getItemCountByState(RandstadSeasonalJobStates.ACCEPTED))
      setRejectedJobsValue(getItemCountByState(RandstadSeasonalJobStates.REJECTED))
      setExpiredJobsValue(getItemCountByState(RandstadSeasonalJobStates.EXPIRED))
    }
  }

  private fun getItemCountByState(state: RandstadSeasonalJobStates) =
      jobList.count { it.state == state }.toString()

  override fun onGetCallsSuccess(list: ArrayList<SeasonalJobDetailDto>) {
    // Stores the received list itself, not a copy, so later card clicks filter this same list.
    jobList = list

    val notifiedJobs = ArrayList(
        list.filter {
          it.state == RandstadSeasonalJobStates.NOTIFIED
        }
    )
    // Only NOTIFIED jobs reach the pending section, while the counters still count every job.
    setJobList(notifiedJobs)
    setInfoCardValues()
    view.hideSkeleton()
  }

  private fun setJobList(jobList: ArrayList<SeasonalJobDetailDto>) {
    view.setPendingJobList(jobList)
    // The subtitle is shown only when at least one pending job exists.
    view.setSubtitleVisibility(jobList.isNotEmpty())
  }

  private fun showErrorDialog() {
    view.hideSkeleton()
    view.showDialog(
        this,
        DialogSetup().apply {
          alertType = DialogAlertType.ERROR
          titleResourceId = R.string.randstad_error_dialog_title
          messageResourceId = R.string.randstad_error_dialog_message
          isOnlyAcceptOption = true
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
          // ERROR is the action that onRandstadActionDialogListener turns into navigating back.
          accept = DialogActionType.ERROR
        }
    )
  }

  private fun showCancelledDialog() {
    view.hideSkeleton()
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.INFO
        titleResourceId = R.string.seasonal_jobs_cancelled_title
        messageResourceId = R.string.seasonal_jobs_cancelled_message
        acceptButtonTextResourceId = R.string.alert_button_ok
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        // CANCEL falls into the listener's empty branch, so accepting this dialog keeps the user
        // on the screen.
        accept = DialogActionType.CANCEL
        isOnlyAcceptOption = true
      }
    )
  }

  override fun onGetCallsError() {
    showErrorDialog()
  }

  override fun onRandstadActionDialogListener(clickedActionType: DialogActionType?) {
    when(clickedActionType) {
      // Only the error dialog's action leaves the screen, and null or any other action is ignored.
      DialogActionType.ERROR -> view.navigateBack()
      else -> {}
    }
  }
}

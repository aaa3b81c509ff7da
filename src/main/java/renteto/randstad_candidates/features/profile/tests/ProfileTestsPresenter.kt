/*
 * Decides what the profile tests screen shows from the candidate's test counts. onCreate has the
 * view set itself up. onResume shows a skeleton and asks the interactor for counts, which come
 * back through onGetTestCountSuccess or onGetTestCountError. Each dialog opened here reports its
 * button to onRandstadActionDialogListener: ACCEPT goes to the CV screen and BACK leaves this one.
 */
package renteto.randstad_candidates.features.profile.tests

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractor
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract
import renteto.randstad_candidates.model.profile.tests.TestCountDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class ProfileTestsPresenter @Inject constructor() : ProfileTestsContract.Presenter,
  ProfileTestsInteractorContract.OnGetTestCountListener,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: ProfileTestsContract.View
  @Inject
  internal lateinit var profileTestsInteractor: ProfileTestsInteractor
  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager

  override fun onCreate() {
    with(view) {
      getExtras()
      initializeToolbar()
      initializeListeners()
    }
  }

  /**
   * Runs on every resume, so the counts are reloaded each time the screen comes back to the
   * foreground.
   */
  override fun onResume() {
    view.showSkeleton()

    profileTestsInteractor.getTestCount(this)
  }

  /**
   * When there are no tests at all, the cards are not filled and a dialog appears instead.
   * Example: finished 0, pending 0 and no job type gives the add-job-type dialog. Finished 2,
   * pending 0 fills the cards and requests a rating.
   */
  override fun onGetTestCountSuccess(testCountDto: TestCountDto) {
    if (testCountDto.finished == 0 && testCountDto.pending == 0) {
      if (!candidateInfoManager.candidateHasAdnJobType) {
        showAddJobTypeDialog()
      } else {
        showTestNotReadyDialog()
      }
    } else {
      setView(testCountDto)
    }
  }

  /**
   * Accept opens the CV screen; "not now" maps to BACK and leaves this screen.
   */
  private fun showAddJobTypeDialog() {
    view.showDialog(this, DialogSetup().apply {
      alertType = DialogAlertType.INFO
      titleResourceId = R.string.profile_inform_jobtype_dialog_title
      messageResourceId = R.string.inform_jobtype_dialog_message
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.profile_inform_jobtype_dialog_accept
      accept = DialogActionType.ACCEPT
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      cancelButtonTextResourceId = R.string.profile_inform_jobtype_dialog_not_now
      cancel = DialogActionType.BACK
    })
  }

  /**
   * Has a single button mapped to BACK, so dismissing it leaves the screen.
   */
  private fun showTestNotReadyDialog() {
    view.showDialog(this, DialogSetup().apply {
      alertType = DialogAlertType.INFO
      isOnlyAcceptOption = true
      accept = DialogActionType.BACK
      acceptButtonTextResourceId = R.string.understood_button
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      titleResourceId = R.string.profile_tests_generating_title
      messageResourceId = R.string.profile_tests_generating_message
    })
  }

  private fun setView(testCountDto: TestCountDto) {
    with(view) {
      hideSkeleton()
      setPendingTestCount(testCountDto.pending)
      setFinishedTestCount(testCountDto.finished)
    }

    showAppRateDialogIfNecessary(testCountDto.finished)
  }

  /**
   * Any finished test triggers the review request. Because the counts load on every resume, the
   * request is made again each time.
   */
  private fun showAppRateDialogIfNecessary(finishedTestsCount: Int) {
    if (finishedTestsCount > 0) {
      view.showRateDialog()
    }
  }

  /**
   * The error message and code are not shown. A generic error dialog is used instead, with this
   * presenter as its listener.
   */
  override fun onGetTestCountError(errorMessage: String, errorCode: Int) {
    with(view) {
      hideSkeleton()
      showDialog(this@ProfileTestsPresenter, DialogSetup().genericError())
    }
  }

  /**
   * Null or any other action type does nothing.
   */
  override fun onRandstadActionDialogListener(dialogType: DialogActionType?) {
    when (dialogType) {
      DialogActionType.ACCEPT -> view.navigateToCvMain()
      DialogActionType.BACK -> view.onBackPressed()
      else -> {}
    }
  }
}

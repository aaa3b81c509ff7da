/*
 * Drives the pending-trainings screen. onStart only sets up the toolbar. Each onResume shows the
 * skeleton and asks the interactor for the trainings with this object as the callback. Success and
 * error both hide the skeleton first. Success then shows the list or the empty state, and error
 * shows a generic dialog whose EXIT action closes the screen. Card taps open the training in an
 * in-app web view on newer Android versions or in an external browser otherwise.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending

import android.os.Build
import android.os.Bundle
import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractor
import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractorContract
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfilePendingTrainingPresenter @Inject constructor() : ProfilePendingTrainingContract.Presenter,
  ProfileTrainingInteractorContract.OnGetTrainingsList,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: ProfilePendingTrainingContract.View

  @Inject
  internal lateinit var trainingsInteractor: ProfileTrainingInteractor

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Reused across reloads and cleared on each success; the view gets this same list, but the
   * adapter copies it.
   */
  private var trainings: MutableList<TrainingDto> = mutableListOf()

  override fun onStart() {
    view.onStartToolbar()
  }

  override fun onResume() {
    view.showSkeleton()
    // This object is passed as the callback, so the result arrives in OnGetTrainingsListSuccess or
    // OnGetTrainingsListError.
    trainingsInteractor.getTrainingsList(this, 1)
  }

  /**
   * System back finishes without a result, unlike onBackClick, which reports RESULT_OK.
   */
  override fun onBackPressed() {
    view.onBack()
  }

  override fun onBackClick() {
    view.navigateBack()
  }

  override fun onTrainingClick(trainingDto: TrainingDto) {

    // On API 30 and above the training opens in the app's web view; below that, the URL goes to an
    // external browser.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

      val bundle = Bundle()
      bundle.putString("RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA", trainingDto.url)
      bundle.putString("RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA", trainingDto.name.lowercase())
      view.navigateToTrainingWebView(bundle)

    } else {
      view.launchBrowserIntent(trainingDto.url)
    }
  }

  override fun OnGetTrainingsListError() {
    // The skeleton is hidden before the dialog; passing this as the dialog listener routes its
    // actions to onRandstadActionDialogListener.
    view.hideSkelet()
    view.showDialog(this, DialogSetup().genericError())
  }

  override fun OnGetTrainingsListSuccess(trainingsList: List<*>) {
    view.hideSkelet()
    this.trainings.clear()
    // Each element is cast to TrainingDto, so a null or another type in the list throws here.
    for (pendingTraining in trainingsList) {
      (pendingTraining as TrainingDto).let { this.trainings.add(it) }
    }
    // With no trainings setTrainings is not called, so an adapter from an earlier load stays
    // attached but hidden.
    if (this.trainings.isEmpty()) {
      showEmpty()
    } else {
      showList()
    }
  }

  private fun showEmpty() {
    view.setListVisibility(false)
    view.setEmptyVisibility(true)
  }

  private fun showList() {
    view.setListVisibility(true)
    view.setEmptyVisibility(false)
    view.setTrainings(trainings)
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    // Only EXIT closes the screen; any other action, or null, leaves it open.
    if (actionType == DialogActionType.EXIT) {
      view.onBack()
    }
  }

}

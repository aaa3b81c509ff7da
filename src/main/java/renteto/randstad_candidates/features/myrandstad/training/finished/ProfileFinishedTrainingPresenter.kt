/*
 * Drives the finished-trainings screen: each resume shows a skeleton and loads the list, then
 * shows it or an empty state. Downloading takes two steps: onTrainingDownload checks the state and
 * keeps the training, the view asks for permissions, and onGrantedPermission fetches that
 * training's file, which opens through a chooser. Failures in either request end in the generic
 * error dialog, whose EXIT action closes the screen.
 */
package renteto.randstad_candidates.features.myrandstad.training.finished

import android.content.Intent

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractor
import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractorContract
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.FinishedTrainingsStatus
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileFinishedTrainingPresenter : ProfileFinishedTrainingContract.Presenter, ProfileTrainingInteractorContract.OnGetTrainingsList,
  ProfileTrainingInteractorContract.OnGetTrainingFile,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * Backing list handed to the view; it is refilled on every successful load rather than appended
   * to.
   */
  private val trainings: MutableList<TrainingDto> = mutableListOf()

  /**
   * Set only when a downloadable training is tapped, and read after permissions are granted.
   */
  lateinit var trainingToDownload: TrainingDto

  @Inject
  internal lateinit var trainingsInteractor: ProfileTrainingInteractor

  @Inject
  internal lateinit var stringManager: StringManager

  @Inject
  internal lateinit var view: ProfileFinishedTrainingContract.View

  @Inject
  constructor()

  override fun onStart() {
    view.onStartToolbar()
  }

  override fun onResume() {
    view.showSkeleton()
    trainingsInteractor.getTrainingsList(this, 2)
  }

  override fun onBackPressed() {
    view.onBackPressed()
  }

  /**
   * Only trainings whose state equals the DOWNLOAD status id start the permission request; any
   * other state shows the generic error instead.
   */
  override fun onTrainingDownload(trainingDto: TrainingDto) {
    if (FinishedTrainingsStatus.DOWNLOAD.id == trainingDto.state) {
      trainingToDownload = trainingDto
      view.askForPermissions()
    } else {
      view.showDialog(this, DialogSetup().genericError())
    }
  }

  override fun onGrantedPermission() {
    // Guards against a permission callback arriving before any downloadable training was chosen,
    // which would otherwise throw on the uninitialized lateinit field.
    if (::trainingToDownload.isInitialized) {
      view.showProgressDialog(true)
      trainingsInteractor.getTrainingFile(this, trainingToDownload.type.id, trainingToDownload.id)
    }
  }

  /**
   * Get the trainings list error
   */
  override fun OnGetTrainingsListError() {
    view.hideSkelet()
    view.showDialog(this, DialogSetup().genericError())
  }

  /**
   * Get the trainings list succeeded
   *
   * @param trainingsList trainings list
   */
  override fun OnGetTrainingsListSuccess(trainingsList: List<*>) {
    view.hideSkelet()
    // Clearing first keeps repeated resumes from duplicating entries; each element is cast to
    // TrainingDto, so an element of another type throws ClassCastException.
    trainings.clear()

    trainingsList.forEach{trainings.add(it as TrainingDto)}

    if (trainings.isEmpty()) {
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

  /**
   * Get the file for a specific training error
   */
  override fun onGetTrainingFileError() {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  /**
   * Get the file for a specific training succeeded
   *
   * @param trainingDownloadDto downloaded training file
   */
  override fun onGetTrainingFileSuccess(trainingDownloadDto: DocDownloadDto?) {
    view.showProgressDialog(false)
    // Any exception while building or launching the intent is turned into the generic error dialog
    // instead of propagating.
    try {
      view.showTraining(getPdfIntent(trainingDownloadDto))
    } catch (exception: Exception) {
      view.showDialog(this, DialogSetup().genericError())
    }
  }

  fun getPdfIntent(dto: DocDownloadDto?): Intent {
    val pdfIntent = Intent(Intent.ACTION_VIEW)
    // Assigning flags replaces any existing ones, so the read grant is added afterwards with
    // addFlags to keep both.
    pdfIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    pdfIntent.setDataAndType(dto?.fileUri, dto?.mimeType)

    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    return Intent.createChooser(pdfIntent, stringManager.getString(R.string.documents_chooser_open_document))
  }

  /**
   * Only the EXIT action closes the screen; null or any other action type is ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    if (type == DialogActionType.EXIT) {
      view.onBackPressed()
    }
  }
}

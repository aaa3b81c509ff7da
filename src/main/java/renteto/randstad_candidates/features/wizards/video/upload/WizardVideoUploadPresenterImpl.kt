/*
 * Runs the upload step. onStart asks the view for default URIs, then for arguments, and then, by
 * source type, either processes a picked file or starts compressing a camera video. Both routes
 * end in an upload through the interactor, whose progress, success and error come back here and
 * are passed on to the view. Dialog buttons lead to retry, cancel or back. The videoCompressed
 * flag decides whether a retry only re-uploads or restarts the whole process.
 */
package renteto.randstad_candidates.features.wizards.video.upload

import android.net.Uri
import android.webkit.MimeTypeMap
import es.randstad.empleo.R
import java.io.File
import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.interactor.VideoUploadInteractor
import renteto.randstad_candidates.interactor.VideoUploadInteractorImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.enumerables.VideoSourceSelectionType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class WizardVideoUploadPresenterImpl @Inject constructor() : WizardVideoUploadContract.Presenter,
  VideoUploadInteractor.OnUploadVideoListener,
  VideoUploadInteractor.OnProcessVideoPicked,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: WizardVideoUploadContract.View

  private var inputUri: Uri? = null

  private var outputUri: Uri? = null

  /**
   * Defaults to CAMERA, so a missing or unrecognised source id starts compression.
   */
  private var videoSourceSelectionType: VideoSourceSelectionType = VideoSourceSelectionType.CAMERA

  /**
   * Set when an upload of the compressed output starts. retryUpload reads it to skip compressing
   * again.
   */
  private var videoCompressed: Boolean = false

  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager

  @Inject
  internal lateinit var videoUploadInteractor: VideoUploadInteractorImpl

  override fun onStart() {
    view.sendAnalyticsEvent(
      ScreenViewEvent(
        "/area-privada/candidatos/perfil/video/subida",
        PageType.DOUBLE
      )
    )

    // Order matters: the defaults come first, then the arguments that may override the input and
    // the source type, and then the branch that uses them.
    view.setDefaultUris()

    view.getExtras()

    view.bindActions()

    setVideSelectionType()
  }

  /**
   * For FILE, the input and output URIs go to the interactor for processing. For CAMERA, the
   * listener is registered before the compression work is started.
   */
  private fun setVideSelectionType() {
    when (videoSourceSelectionType) {
      VideoSourceSelectionType.FILE -> onVideoPickProcess()
      VideoSourceSelectionType.CAMERA -> {
        view.setCompressVideoListener()
        view.startCompressVideoService()
      }

      else -> Unit
    }
  }

  override fun setInputUri(inputUri: Uri) {
    this.inputUri = inputUri
  }

  override fun getInputUri(): Uri? = this.inputUri

  override fun setOutputUri(outputUri: Uri) {
    this.outputUri = outputUri
  }

  override fun getOutputUri(): Uri? = this.outputUri

  override fun setInputSourceId(sourceProcessId: Int) {
    // 1: picked from a file, 2: recorded with the camera
    when (sourceProcessId) {
      1 -> videoSourceSelectionType = VideoSourceSelectionType.FILE
      2 -> videoSourceSelectionType = VideoSourceSelectionType.CAMERA
    }
  }

  override fun onVideoCompressSuccess() {
    // A null outputUri or path gives a null file, and that null is still passed to uploadVideo.
    val videoFile = outputUri?.path?.let { File(it) }

    val extension = MimeTypeMap.getFileExtensionFromUrl(videoFile?.absolutePath)

    // For …/candidate_profile_video.mp4, the extension is mp4, which is then looked up as a MIME
    // type. The video/mp4 literal is used only when the extension lookup returns null, and the
    // singleton lookup itself can still return null for an unknown extension.
    val mimeType = if (extension != null) {
      MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    } else {
      "video/mp4"
    }

    this.videoCompressed = true

    videoUploadInteractor.uploadVideo(videoFile, mimeType, this)
  }

  /**
   * Stops the compression work and any upload in progress, then deletes the file at outputUri's
   * path.
   */
  fun cancelUpload() {
    view.stopCompressVideoService()
    videoUploadInteractor.cancelUpload()
    outputUri?.path?.let { view.deleteOriginalVideo(it) }
  }

  fun retryUpload() {
    // After compression, only the upload is cancelled and restarted from the compressed file.
    // Otherwise everything is cancelled and the source branch runs again, which for CAMERA means
    // compressing again.
    if (videoCompressed) {
      videoUploadInteractor.cancelUpload()
      view.retryUploadVideo()
    } else {
      cancelUpload()
      setVideSelectionType()
    }

  }

  fun onVideoPickProcess() {
    videoUploadInteractor.processVideoPicked(inputUri, outputUri, this)
  }

  /**
   * Applies the same MIME derivation as the compression path, here to the processed file returned
   * for a picked video.
   */
  override fun onProcessVideoPickedSucess(videoFile: File, videoUri: Uri) {
    val extension = MimeTypeMap.getFileExtensionFromUrl(videoFile.absolutePath)

    val mimeType = if (extension != null) {
      MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    } else {
      "video/mp4"
    }
    videoUploadInteractor.uploadVideo(videoFile, mimeType, this)
  }

  override fun onProcessVideoPickedError() {
    showErrorAlert()
  }

  /**
   * Only the cancel button carries an action (CANCEL). Accept sends NO_ACTION, which falls into
   * the listener's else branch and does nothing.
   */
  override fun cancelUploadAlert() {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.WARNING
    dialogSetup.titleResourceId = R.string.wizard_video_cancel_upload_title
    dialogSetup.messageResourceId = R.string.wizard_video_cancel_upload_text
    dialogSetup.acceptButtonTextResourceId = R.string.wizard_video_error_continue_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.NO_ACTION
    dialogSetup.cancelButtonTextResourceId = R.string.wizard_video_error_close_button
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    dialogSetup.cancel = DialogActionType.CANCEL
    view.showDialog(this, dialogSetup)
  }

  /**
   * Accept maps to RETRY and cancel to BACK. Both are handled in onRandstadActionDialogListener.
   */
  override fun showErrorAlert() {
    val dialogSetup = DialogSetup()
    dialogSetup.fromMultimedia = true
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.wizard_video_generic_error_title
    dialogSetup.messageResourceId = R.string.wizard_video_generic_error_message
    dialogSetup.acceptButtonTextResourceId = R.string.wizard_video_error_continue_button
    dialogSetup.cancelButtonTextResourceId = R.string.wizard_video_error_not_now_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY

    dialogSetup.accept = DialogActionType.RETRY
    dialogSetup.cancel = DialogActionType.BACK
    dialogSetup.isOnlyAcceptOption = false
    view.showDialog(this, dialogSetup)
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    when (actionType) {
      DialogActionType.RETRY -> retryUpload()
      DialogActionType.CANCEL -> {
        run {
          // Local cleanup runs before the host is told to leave the step.
          cancelUpload()
          view.cancelUploadVideo()
        }
      }
      DialogActionType.BACK -> view.errorUploadVideo()

      else -> Unit
    }
  }

  override fun onVideoUploadSuccess() {
    // The original recording is deleted only for camera sources, so a picked file's input is kept.
    candidateInfoManager.setCandidateHasVideo(true, true)
    if (videoSourceSelectionType == VideoSourceSelectionType.CAMERA) {
      inputUri?.path?.let { view.deleteOriginalVideo(it) }
    }
    view.onVideoUploadSuccess()
  }

  override fun onVideoUploadProgress(progress: Long) {
    view.onVideoUploadProgress(progress)
  }

  /**
   * Logs an error screen view, then offers retry or back through the error dialog.
   */
  override fun onVideoUploadError() {
    view.sendAnalyticsEvent(
      ScreenViewEvent(
        "/area-privada/candidatos/perfil/video/error",
        PageType.DOUBLE
      )
    )
    showErrorAlert()
  }
}

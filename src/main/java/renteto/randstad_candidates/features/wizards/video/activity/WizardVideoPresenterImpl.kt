/*
 * Drives the video wizard screen by telling the view which step to load and by reacting to its
 * callbacks. The steps run through welcome, example and info via onNextPressed. A recording then
 * goes through camera permission, camera, preview and upload, while a picked file goes through
 * format and size checks and then upload; both end by marking the candidate as having a video.
 * wizardVideoMode, set from the extras, decides whether a warning dialog appears on start when the
 * candidate already has a video. The presenter listens to every dialog it shows, and only a CANCEL
 * action makes it close the wizard.
 */
package renteto.randstad_candidates.features.wizards.video.activity

import android.net.Uri

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.VideoSourceSelectionType
import renteto.randstad_candidates.utils.enumerables.WizardVideoMode
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class WizardVideoPresenterImpl @Inject constructor(private val wizardVideoView: WizardVideoContract.View) :
  WizardVideoContract.Presenter,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * Allowed extensions handed to the view's format check; only mp4 is accepted.
   */
  private val videoPickFormats = ArrayList(mutableListOf("mp4"))

  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager

  /**
   * Stays NO_WARNING_MODE unless setWizardVideoModeExtra supplies a non-null mode.
   */
  private var wizardVideoMode = WizardVideoMode.NO_WARNING_MODE

  override fun onStart() {
    // Runs before startWizardVideo, which reads wizardVideoMode, so any mode from the extras must
    // be applied by then.
    wizardVideoView.getExtras()
    startWizardVideo()
  }

  fun startWizardVideo() {
    wizardVideoView.loadWizardVideoWelcome()
    // Both conditions must hold: a candidate with a video sees the alert only in WARNING_MODE.
    if (candidateInfoManager.candidateHasVideo && wizardVideoMode == WizardVideoMode.WARNING_MODE) {
      showCandidateHasVideoAlert()
    }
  }

  private fun showCandidateHasVideoAlert() {
    val setup: DialogSetup =
      DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.wizard_video_has_video_title
        messageResourceId = R.string.wizard_video_has_video_message
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.wizard_video_has_video_accept
        // Accepting does nothing and leaves the wizard open. Cancelling sends CANCEL back to
        // onRandstadActionDialogListener, which closes the wizard.
        accept = DialogActionType.NO_ACTION
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.wizard_video_has_video_cancel
        cancel = DialogActionType.CANCEL
      }

    wizardVideoView.showDialog(this, setup)
  }

  override fun onWelcomeRecordVideoClick() {
    wizardVideoView.askForCameraPermissions()
  }

  override fun onCameraRecordSuccess(videoPath: String) {
    wizardVideoView.loadWizardVideoPreview(videoPath)
  }

  override fun onPermissionsGranted(permissionsGranted: Boolean) {
    if (permissionsGranted) {
      wizardVideoView.loadWizardVideoCamera()
    } else {
      (showVideoError(R.string.wizard_video_error_permission_title, R.string.wizard_video_error_permission_message))
    }
  }

  override fun onUploadVideoClick(videoPath: Uri) {
    // A recorded video is tagged with the CAMERA source id, while checkVideoPickSize tags picked
    // files with FILE.
    wizardVideoView.loadWizardVideoUpload(videoPath, VideoSourceSelectionType.CAMERA.videoSourceId.toInt())
  }

  override fun onVideoUploaded() {
    wizardVideoView.loadWizardVideoFinish()
  }

  override fun onFinishClick() {
    // Sets the candidate-has-video flag before setResult hands control back.
    candidateInfoManager.setCandidateHasVideo(true, true)
    wizardVideoView.setResult()
  }

  override fun onNextPressed(fragmentTag: String) {
    // Any other tag falls through silently and no step changes.
    when (fragmentTag) {
      "WIZARD_VIDEO_WARNING_FRAGMENT" -> wizardVideoView.loadWizardVideoWelcome()
      "WIZARD_VIDEO_WELCOME_FRAGMENT" -> wizardVideoView.loadWizardVideoExample()
      "WIZARD_VIDEO_EXAMPLE_FRAGMENT" -> wizardVideoView.loadWizardVideoInfo()
    }
  }

  override fun onResultVideoPick(success: Boolean, videoUri: Uri?, videoName: String?) {
    if (success && videoUri != null) {
      checkVideoPickFormat(videoPickFormats, videoUri)
    } else {
      // A failed pick or a null Uri shows only the pick error title, with -1 passed as the message
      // id.
      showVideoError(R.string.wizard_video_error_pick_title, -1)
    }
  }

  private fun checkVideoPickFormat(videoPickFormats: java.util.ArrayList<String>, uri: Uri) {
    if (!wizardVideoView.checkVideoPickFormat(videoPickFormats, uri)) {
      showVideoError(R.string.wizard_video_error_pick_format_title, R.string.wizard_video_error_pick_format_message)
    } else {
      checkVideoPickSize(uri)
    }
  }

  private fun checkVideoPickSize(uri: Uri) {
    // The limit 51200000 is handed to the view, which does the actual check. Only a file that
    // passes both the format and size checks reaches upload.
    if (!wizardVideoView.checkVideoPickSize(51200000, uri)) {
      showVideoError(R.string.wizard_video_error_pick_size_title, R.string.wizard_video_error_pick_size_message)
    } else {
      wizardVideoView.loadWizardVideoUpload(uri, VideoSourceSelectionType.FILE.videoSourceId.toInt())
    }
  }

  private fun showVideoError(titleId: Int, messageId: Int) {
    val setup: DialogSetup =
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = titleId
        messageResourceId = messageId
        acceptButtonTextResourceId = R.string.wizard_video_error_pick_button_text
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
        // Error dialogs offer only the accept button with NO_ACTION, so they never reach
        // closeWizard.
        isOnlyAcceptOption = true
        fromMultimedia = true
      }

    wizardVideoView.showDialog(this, setup)
  }

  override fun setWizardVideoModeExtra(wizardVideoModeExtra: WizardVideoMode?) {
    wizardVideoModeExtra?.let { this.wizardVideoMode = it }
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    when (actionType) {
      DialogActionType.CANCEL -> wizardVideoView.closeWizard()
      else -> {}
    }
  }
}

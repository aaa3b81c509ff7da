/*
 * Drives the video preview screen by turning lifecycle events into playback commands on the view.
 * It keeps the path taken from the fragment argument, and both the repeat and back clicks open a
 * confirmation dialog whose CONTINUE result sends the host back. The fragment calls onCreate from
 * onViewCreated, ahead of onStart, so the path is normally set before playback begins.
 */
package renteto.randstad_candidates.features.wizards.video.preview

import android.text.TextUtils

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class WizardVideoPreviewPresenterImpl @Inject constructor() : WizardVideoPreviewContract.Presenter,
  OnRandstadDialogListener {
  @Inject
  internal lateinit var view: WizardVideoPreviewContract.View
  /**
   * Null until setVideoPath runs. onStart passes it to the view even when it is null.
   */
  private var videoPath: String? = null

  override fun onCreate() {
    // Runs first so that videoPath is filled, through setVideoPath, before the first onStart.
    view.getExtras()
    view.prepareMediaController()
    view.setUpMediaController()
    view.bindActions()
  }

  override fun onStart() {
    view.setVideo(videoPath)
    view.startVideo()
  }

  override fun onPause() {
    view.pauseVideo()
  }

  override fun onStop() {
    view.releaseVideo()
  }

  override fun setVideoPath(videoPath: String) {
    // An empty argument falls back to the view's default file. That default is itself empty when
    // the fragment has no external files directory.
    if (!TextUtils.isEmpty(videoPath)) this.videoPath = videoPath
    else {
      this.videoPath = view.getVideoDefaultPath()
    }
  }

  override fun onMediaControllerPrepared() {
    // Called on each video size change, so the controller is recreated after the first setup in
    // onCreate.
    view.setUpMediaController()
  }

  override fun onRepeatVideoClick() {
    // The accept button keeps the user here with NO_ACTION. The cancel button returns CONTINUE,
    // which onRandstadActionDialogListener turns into leaving the preview.
    val setup = DialogSetup().apply  {
      alertType = DialogAlertType.WARNING
      titleResourceId = R.string.wizard_video_preview_cancel_title
      messageResourceId = R.string.wizard_video_preview_cancel_message
      acceptButtonTextResourceId = R.string.wizard_video_upload_cancel_no
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      cancelButtonTextResourceId = R.string.wizard_video_upload_cancel_yes
      cancelButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
      cancel = DialogActionType.CONTINUE
    }


    view.showDialog(this, setup)
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    // Only CONTINUE acts, while NO_ACTION, other types and null are ignored.
    when (actionType) {
      DialogActionType.CONTINUE -> view.onRepeatVideoCallback()
      else -> {
      }
    }
  }
}

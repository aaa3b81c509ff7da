/*
 * Runs the in-wizard camera. It opens the camera once the preview surface has a size, keeps the
 * preview transform matched to the window rotation, and toggles video recording from one button.
 * The view owns the camera device, sessions, media recorder, chronometer and background thread;
 * this presenter only decides the order of calls and reacts to camera callbacks. Its one piece of
 * state, recordingVideo, turns true only when the view reports that recording has started, and
 * every stop path goes through resetRecordingVideo to clear it and restore the preview. A camera
 * exception shows an error dialog whose accept action leaves through processBackPressed.
 */
package renteto.randstad_candidates.features.wizards.video.camera

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Size

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.video.UtilsVideo

class WizardVideoCameraPresenterImpl @Inject constructor() :
  WizardVideoCameraContract.Presenter,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  companion object{
    /**
     * Target width-to-height ratio, about 1.78, used to pick the recording size.
     */
    private var IMAGE_RATIO_ASPECT = 16F / 9F
    /**
     * 2 * 60 * 1000 = 120000 milliseconds, the value checkElapsedTime compares against.
     */
    private var MAX_VIDEO_DURATION: Long = 2 * 60 * 1000
  }

  private var recordingVideo = false

  @Inject
  internal lateinit var wizardVideoCameraView: WizardVideoCameraContract.View

  override fun onStart() {
    wizardVideoCameraView.startCameraDeviceStatusChangeListener()
    wizardVideoCameraView.bindActions()
  }

  override fun onResume() {
    wizardVideoCameraView.startBackgroundThread()
    wizardVideoCameraView.setChronometerSettings()

    // A non-empty list means the surface is already measured, with index 0 as width and index 1 as
    // height. Otherwise a listener waits, and onSurfaceTextureAvailable opens the camera later.
    if (wizardVideoCameraView.textureViewMeasures.isNotEmpty()) {
      val textureViewMeasures = wizardVideoCameraView.textureViewMeasures
      wizardVideoCameraView.openCamera(textureViewMeasures[0], textureViewMeasures[1])
    } else {
      wizardVideoCameraView.setSurfaceTextureListener()
    }
  }

  override fun onPause() {
    // Any recording in progress is stopped and reset before the camera is closed and the
    // background thread stopped.
    if (recordingVideo) {
      processStopRecordingVideo()
    }
    wizardVideoCameraView.closeCamera()
    wizardVideoCameraView.stopBackgroundThread()
  }

  override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
    wizardVideoCameraView.openCamera(width, height)
  }

  override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
    configureTransform(width, height)
  }

  override fun configureTransform(widthPreviewView: Int, heightPreviewView: Int) {
    // Skips the transform when the view reports rotation -1 or the texture has not been measured
    // yet.
    if (wizardVideoCameraView.getWindowRotation() != -1 && wizardVideoCameraView.textureViewMeasures.isNotEmpty()) {

      val rotation = wizardVideoCameraView.getWindowRotation()
      val previewViewMeasures = wizardVideoCameraView.previewViewMeasures

      val matrix = Matrix()
      val viewRect = RectF(0F, 0F, widthPreviewView.toFloat(), heightPreviewView.toFloat())
      // The buffer rectangle takes previewViewMeasures[1] as its width and [0] as its height,
      // swapped relative to the view rectangle.
      val bufferRect = RectF(0F, 0F, previewViewMeasures[1].toFloat(), previewViewMeasures[0].toFloat())

      val centerX = viewRect.centerX()
      val centerY = viewRect.centerY()

      // Landscape rotations need the preview buffer scaled and rotated to fill the view
      if ((1 == rotation) || (3 == rotation)) {

        // Centres the buffer on the view so the fill mapping and the later scale and rotate all
        // pivot on the same point.
        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)

        // The larger factor makes the preview cover the view. For example, a 1920x1080 view with
        // measures [1280, 720] gives max(1080/720, 1920/1280) = 1.5.
        val scale = Math.max(
          heightPreviewView.toFloat() / previewViewMeasures[1],
          widthPreviewView.toFloat() / previewViewMeasures[0]
        )
        matrix.postScale(scale, scale, centerX, centerY)
        // Rotation 1 turns by 90 * (1 - 2) = -90 degrees, and rotation 3 by +90.
        matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)

      }

      // Other rotations arrive here with an identity matrix, which clears any earlier transform.
      wizardVideoCameraView.setSurfaceTextureTransform(matrix)
    }
  }

  override fun onOpenedCameraStatus(cameraDevice: CameraDevice) {
    wizardVideoCameraView.setCameraDevice(cameraDevice)
    // The preview starts first, then true is passed for releaseLock, then the transform is applied
    // if the texture measures are known.
    startCameraPreview()
    wizardVideoCameraView.setCameraOpenCloseLock(true)
    if (wizardVideoCameraView.textureViewMeasures.isNotEmpty()) {
      val textureViewMeasures = wizardVideoCameraView.textureViewMeasures
      configureTransform(textureViewMeasures[0], textureViewMeasures[1])
    }
  }

  override fun onDisconnectedCameraStatus(cameraDevice: CameraDevice) {
    // Both disconnect and error pass true for releaseLock and close the device; only an error also
    // finishes the screen.
    wizardVideoCameraView.setCameraOpenCloseLock(true)
    wizardVideoCameraView.closeCameraDevice(cameraDevice)
  }

  override fun onErrorCameraStatus(cameraDevice: CameraDevice) {
    wizardVideoCameraView.setCameraOpenCloseLock(true)
    wizardVideoCameraView.closeCameraDevice(cameraDevice)
    wizardVideoCameraView.finish()
  }

  fun startCameraPreview() {
    wizardVideoCameraView.startCameraPreview()
  }

  override fun onConfiguredFailedCameraCaptureSession(cameraCaptureSession: CameraCaptureSession) {
  }

  override fun onConfiguredCameraCaptureSession(cameraCaptureSession: CameraCaptureSession) {
    wizardVideoCameraView.setPreviewSession(cameraCaptureSession)
    wizardVideoCameraView.updateCameraPreview()
  }

  override fun onCameraException() {
    val setup: DialogSetup =
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.wizard_video_generic_error_title
        messageResourceId = R.string.wizard_video_preview_error_generic_message
        acceptButtonTextResourceId = R.string.wizard_video_preview_error_generic_button
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        // EXIT returns to onRandstadActionDialogListener, which routes it through
        // processBackPressed so any recording is stopped before leaving.
        accept = DialogActionType.EXIT
        isOnlyAcceptOption = true
      }

    wizardVideoCameraView.showDialog(this, setup)
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    when (actionType) {
      DialogActionType.EXIT -> processBackPressed()
      else -> {}
    }
  }

  override fun chooseVideoSize(choices: Array<out Size>): Size {
    // The spread copies the Array<out Size> into an Array<Size> for UtilsVideo.getMaxSize,
    // together with the 16:9 ratio.
    return UtilsVideo.getMaxSize(arrayOf(*choices), IMAGE_RATIO_ASPECT)
  }

  override fun chooseOptimalSize(choices: Array<Size>, width: Int, height: Int, aspectRatio: Size): Size {
    // The aspect size becomes a float ratio, for example 1920x1080 gives 1.777..., passed along
    // with the view's width and height.
    return UtilsVideo.getMinSizeByRatio(choices, width, height, aspectRatio.width.toFloat() / aspectRatio.height)
  }

  override fun onClickRecordVideo() {
    // One button toggles recording: when recordingVideo is true it stops, otherwise it starts.
    if (recordingVideo) {
      processStopRecordingVideo()
    } else {
      startRecordingVideo()
    }
  }

  fun processStopRecordingVideo() {
    // A RuntimeException from stopping the recorder skips onVideoRecordSuccess, but the reset runs
    // either way so the UI and the flag return to idle.
    if (stopRecordingVideo()) {
      resetRecordingVideo()
      wizardVideoCameraView.onVideoRecordSuccess()
    } else {
      resetRecordingVideo()
    }
  }

  private fun stopRecordingVideo(): Boolean {
    var videoStopped = true
    try {
      wizardVideoCameraView.stopCameraMediaRecorder()
    } catch (runtimeException: RuntimeException) {
      videoStopped = false
    }
    return videoStopped
  }

  private fun resetRecordingVideo() {
    wizardVideoCameraView.stopChronometer()
    wizardVideoCameraView.resetCameraMediaRecorder()
    // The preview restarts after the recorder reset so the camera shows live output again.
    startCameraPreview()
    wizardVideoCameraView.toolbarVisibility(true)
    wizardVideoCameraView.setRecordButton(R.drawable.shutter_video_button)
    recordingVideo = false
  }

  fun startRecordingVideo() {
    // recordingVideo is not set here; it changes only when the view calls recordingProcessStarted,
    // which also starts the media recorder.
    wizardVideoCameraView.closeCameraPreview()
    wizardVideoCameraView.setCameraMediaRecorder()
    wizardVideoCameraView.startRecordingVideo()
    wizardVideoCameraView.toolbarVisibility(false)
    wizardVideoCameraView.setRecordButton(R.drawable.shutter_button_recording)
    // Chronometer settings are reapplied, as in onResume, before the chronometer starts.
    wizardVideoCameraView.setChronometerSettings()
    wizardVideoCameraView.startChronometer()
  }

  override fun recordingProcessStarted() {
    setRecordingStatus(true)
    wizardVideoCameraView.startCameraMediaRecorder()
  }

  fun setRecordingStatus(value: Boolean) {
    recordingVideo = value
  }

  override fun checkElapsedTime(startTime: Long, currentTimeMillis: Long) {
    if (startTime - currentTimeMillis >= MAX_VIDEO_DURATION) {
      onClickRecordVideo()
    }
  }

  override fun processBackPressed() {
    if (recordingVideo) {
      // The stop result is ignored here; the reset runs either way, and then the view's onBack is
      // called.
      stopRecordingVideo()
      resetRecordingVideo()
    }
    wizardVideoCameraView.onBack()
  }
}

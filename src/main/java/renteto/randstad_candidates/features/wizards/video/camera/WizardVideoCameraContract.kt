/*
 * Declares both sides of the camera screen. The presenter receives lifecycle, surface, camera and
 * session callbacks plus button and timer events. The view carries out every camera, recorder,
 * chronometer and threading action the presenter asks for. Recording is split in two steps: the
 * view's startRecordingVideo prepares it and later reports back through recordingProcessStarted,
 * after which the presenter calls startCameraMediaRecorder.
 */
package renteto.randstad_candidates.features.wizards.video.camera

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Size

import renteto.randstad_candidates.features.base.BaseView

interface WizardVideoCameraContract {
  interface Presenter {
    fun onStart()
    fun onResume()
    fun onPause()
    fun processBackPressed()

    fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int)
    fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int)

    fun onOpenedCameraStatus(cameraDevice: CameraDevice)
    fun onDisconnectedCameraStatus(cameraDevice: CameraDevice)
    fun onErrorCameraStatus(cameraDevice: CameraDevice)

    fun onConfiguredFailedCameraCaptureSession(cameraCaptureSession: CameraCaptureSession)
    fun onConfiguredCameraCaptureSession(cameraCaptureSession: CameraCaptureSession)

    fun onCameraException()

    fun chooseVideoSize(choices: Array<out Size>): Size
    /**
     * The implementation turns aspectRatio into width divided by height before delegating.
     */
    fun chooseOptimalSize(choices: Array<Size>, width: Int, height: Int, aspectRatio: Size): Size

    fun configureTransform(widthPreviewView: Int, heightPreviewView: Int)

    fun onClickRecordVideo()
    fun recordingProcessStarted()
    fun checkElapsedTime(startTime: Long, currentTimeMillis: Long)
  }

  interface View : BaseView {
    fun bindActions()

    /**
     * Read as width at index 0 and height at index 1; an empty list means the texture has no size
     * yet.
     */
    val textureViewMeasures: ArrayList<Int>
    fun openCamera(width: Int, height: Int)
    fun startCameraDeviceStatusChangeListener()

    fun closeCameraDevice(cameraDevice: CameraDevice?)
    fun finish()
    fun startCameraPreview()
    fun setCameraDevice(cameraDevice: CameraDevice)

    /**
     * Callers pass true after the camera opens and also when the device disconnects or fails.
     */
    fun setCameraOpenCloseLock(releaseLock: Boolean)
    fun updateCameraPreview()
    fun setPreviewSession(cameraCaptureSession: CameraCaptureSession)
    fun closeCameraPreview()
    fun closeCamera()
    /**
     * The presenter's transform uses index 1 as the buffer width and index 0 as its height.
     */
    val previewViewMeasures: ArrayList<Int>

    fun setSurfaceTextureTransform(matrix: Matrix)
    /**
     * Values 1 and 3 get the scale and rotate treatment, and -1 makes configureTransform do
     * nothing.
     */
    fun getWindowRotation(): Int
    fun setSurfaceTextureListener()

    fun setCameraMediaRecorder()
    fun toolbarVisibility(visibility: Boolean)
    fun setRecordButton(id: Int)
    fun setChronometerSettings()
    fun startChronometer()
    fun stopChronometer()
    fun resetCameraMediaRecorder()
    fun startCameraMediaRecorder()
    fun startRecordingVideo()
    fun stopCameraMediaRecorder()
    fun startBackgroundThread()
    fun stopBackgroundThread()

    fun onBack()
    fun onVideoRecordSuccess()
  }
}

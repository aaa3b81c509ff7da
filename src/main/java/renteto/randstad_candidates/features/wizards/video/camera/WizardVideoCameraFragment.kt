/*
 * Records a video with the Camera2 API and MediaRecorder, showing a live preview on a TextureView
 * and saving the result to an MP4 file. Lifecycle events, button clicks, TextureView events and
 * camera callbacks go to the injected presenter. The view methods here open and close the camera,
 * build capture sessions, and configure, start and stop the recorder. The methods share the camera
 * device, capture session, request builder, recorder, chosen sizes and background handler, and a
 * one-permit semaphore keeps opening and closing the camera apart. When recording succeeds, the
 * file path goes to the host through OnWizardVideoCameraFragment.
 */
package renteto.randstad_candidates.features.wizards.video.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer.OnChronometerTickListener
import androidx.appcompat.content.res.AppCompatResources
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentWizardVideoCameraBinding
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.video.UtilsVideo

@Suppress("PropertyName")
@AndroidEntryPoint
class WizardVideoCameraFragment :
  Hilt_WizardVideoCameraFragment(), WizardVideoCameraContract.View, TextureView.SurfaceTextureListener {

  companion object {
    fun newInstance(): WizardVideoCameraFragment = WizardVideoCameraFragment()

    /**
     * Maps display rotation to a recorder orientation hint for sensors mounted at 90 degrees, so
     * ROTATION_0 (portrait) gives a hint of 90.
     */
    private val DEFAULT_ORIENTATIONS = SparseIntArray()

    /**
     * Same mapping for sensors mounted at 270 degrees, so ROTATION_0 gives a hint of 270 and
     * ROTATION_270 gives 0.
     */
    private val INVERSE_ORIENTATIONS = SparseIntArray()

    init {
      DEFAULT_ORIENTATIONS.append(Surface.ROTATION_0, 90)
      DEFAULT_ORIENTATIONS.append(Surface.ROTATION_90, 0)
      DEFAULT_ORIENTATIONS.append(Surface.ROTATION_180, 270)
      DEFAULT_ORIENTATIONS.append(Surface.ROTATION_270, 180)
      INVERSE_ORIENTATIONS.append(Surface.ROTATION_0, 270)
      INVERSE_ORIENTATIONS.append(Surface.ROTATION_90, 180)
      INVERSE_ORIENTATIONS.append(Surface.ROTATION_180, 90)
      INVERSE_ORIENTATIONS.append(Surface.ROTATION_270, 0)
    }
  }

  /**
   * One permit. openCamera keeps it when it succeeds, so it must be given back through
   * setCameraOpenCloseLock(true) before closeCamera can take it again.
   */
  private val mCameraOpenCloseLock: Semaphore = Semaphore(1)

  @Inject
  internal lateinit var wizardVideoCameraPresenter: WizardVideoCameraContract.Presenter

  private lateinit var binding: FragmentWizardVideoCameraBinding

  private lateinit var callback: OnWizardVideoCameraFragment

  private var mCameraDevice: CameraDevice? = null

  /**
   * Set by startCameraDeviceStatusChangeListener. That call must come before openCamera, or
   * passing it to the camera manager fails as uninitialised.
   */
  private lateinit var mStateCallback: CameraDevice.StateCallback

  private var mBackgroundThread: HandlerThread? = null

  private lateinit var mVideoSize: Size

  private lateinit var mPreviewSize: Size

  /**
   * Read from the camera characteristics in openCamera. Only 90 and 270 produce an orientation
   * hint for the recorder; any other value, or null, leaves the hint unset.
   */
  private var mSensorOrientation: Int? = null

  private var mBackgroundHandler: Handler? = null

  /**
   * Computed once when null or empty, then reused, so every recording after the first writes to
   * the same file.
   */
  private var mNextVideoAbsolutePath: String? = null

  private var mMediaRecorder: MediaRecorder? = null

  private var mPreviewBuilder: CaptureRequest.Builder? = null

  private var mPreviewSession: CameraCaptureSession? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentWizardVideoCameraBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    wizardVideoCameraPresenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    wizardVideoCameraPresenter.onResume()
  }

  override fun onPause() {
    wizardVideoCameraPresenter.onPause()
    super.onPause()
  }

  override fun bindActions() {
    binding.wizardVideoCameraRecordButton.setOnClickListener { wizardVideoCameraPresenter.onClickRecordVideo() }
    binding.wizardVideoCameraBackButton.setOnClickListener { wizardVideoCameraPresenter.processBackPressed() }
  }

  fun setOnWizardVideoCameraFragment(callback: OnWizardVideoCameraFragment) {
    this.callback = callback
  }

  /**
   * The handler made here receives the capture-session callbacks and repeating requests, so this
   * must run before startCameraPreview or startRecordingVideo to keep that work off the main
   * thread.
   */
  override fun startBackgroundThread() {
    mBackgroundThread = HandlerThread("CameraBackground")
    mBackgroundThread?.start()
    mBackgroundHandler = mBackgroundThread?.looper?.let { Handler(it) }
  }

  override fun stopBackgroundThread() {
    // quitSafely lets messages already queued finish, and join then waits for the thread to end.
    // If join is interrupted, the thread and handler fields stay set.
    mBackgroundThread?.quitSafely()
    try {
      mBackgroundThread?.join()
      mBackgroundThread = null
      mBackgroundHandler = null
    } catch (exception: InterruptedException) {
      exception.message
    }
  }

  @SuppressLint("MissingPermission")
  override fun openCamera(width: Int, height: Int) {
    val manager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    try {
      // Waits up to 2500 ms for closeCamera to finish. The RuntimeException thrown on timeout is
      // not one of the caught types below, so it reaches the caller.
      if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
        throw RuntimeException("Time out waiting to lock camera opening.")
      }
      val cameraId = UtilsVideo.getCameraId(manager)
      // No usable camera means no device will open and nothing else would return the permit, so it
      // is released here before leaving the screen.
      if (TextUtils.isEmpty(cameraId)) {
        activity?.onBackPressed()
        mCameraOpenCloseLock.release()
        return
      }
      val cameraCharacteristics = cameraId?.let { manager.getCameraCharacteristics(it) }
      val map = cameraCharacteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
      mSensorOrientation = cameraCharacteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION)

      //Set Size params
      if (map != null) {
        // The video size must be chosen first because the preview choice compares candidates
        // against mVideoSize.
        setVideoSize(map)
        setPreviewSize(map, width, height)
      } else {
        throw RuntimeException("Cannot get available preview/video sizes")
      }

      //Set correct aspect ratio
      setDeviceOrientation()

      //Configure transform to resize the preview correctly
      wizardVideoCameraPresenter.configureTransform(width, height)
      // A fresh recorder is created before the device opens, so setCameraMediaRecorder later has
      // an instance to configure.
      createCameraMediaRecorder()
      // A null handler makes the device state callbacks run on the calling thread's looper, not on
      // the background thread.
      manager.openCamera(cameraId, mStateCallback, null)
    } catch (cameraAccessException: CameraAccessException) {
      cameraAccessException.message
      wizardVideoCameraPresenter.onCameraException()
    } catch (npe: NullPointerException) {
      npe.message
      wizardVideoCameraPresenter.onCameraException()
    } catch (interruptedException: InterruptedException) {
      interruptedException.message
      wizardVideoCameraPresenter.onCameraException()
    }
  }

  private fun setVideoSize(map: StreamConfigurationMap) {
    mVideoSize = wizardVideoCameraPresenter.chooseVideoSize(map.getOutputSizes(MediaRecorder::class.java))
  }

  private fun setPreviewSize(map: StreamConfigurationMap, width: Int, height: Int) {
    mPreviewSize = wizardVideoCameraPresenter.chooseOptimalSize(map.getOutputSizes(SurfaceTexture::class.java), width, height, mVideoSize)
  }

  /**
   * Landscape passes width:height. Portrait swaps them, so a 1280x720 preview is shown at
   * 720:1280.
   */
  private fun setDeviceOrientation() {
    val orientation = this.resources.configuration.orientation
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      binding.wizardVideoCameraTextureView.setAspectRatio(mPreviewSize.width, mPreviewSize.height)
    } else {
      binding.wizardVideoCameraTextureView.setAspectRatio(mPreviewSize.height, mPreviewSize.width)
    }
  }

  /**
   * Blocks until it holds the permit so closing never overlaps openCamera. The session is closed
   * before the device it belongs to, and the permit is then returned.
   */
  override fun closeCamera() {
    setCameraOpenCloseLock(false)
    closeCameraPreview()
    closeCameraDevice(null)
    setCameraOpenCloseLock(true)
  }

  override fun startCameraDeviceStatusChangeListener() {
    // Forwards every device state change to the presenter; the error code from onError is not
    // passed on.
    mStateCallback = object : CameraDevice.StateCallback() {

      override fun onOpened(cameraDevice: CameraDevice) {
        wizardVideoCameraPresenter.onOpenedCameraStatus(cameraDevice)
      }

      override fun onDisconnected(cameraDevice: CameraDevice) {
        wizardVideoCameraPresenter.onDisconnectedCameraStatus(cameraDevice)
      }

      override fun onError(cameraDevice: CameraDevice, errorCode: Int) {
        wizardVideoCameraPresenter.onErrorCameraStatus(cameraDevice)
      }
    }
  }

  override fun setCameraDevice(cameraDevice: CameraDevice) {
    mCameraDevice = cameraDevice
  }

  /**
   * Closes the device passed in and also the stored one. Passing null closes only the stored
   * device.
   */
  override fun closeCameraDevice(cameraDevice: CameraDevice?) {
    if (cameraDevice != null) {
      cameraDevice.close()
      mCameraDevice = null
    }
    mCameraDevice?.close()
    mCameraDevice = null
  }

  /**
   * MediaRecorder requires this order: sources, then output format, then output file, sizes and
   * encoders, and prepare last. Moving a setter across setOutputFormat makes it throw
   * IllegalStateException.
   */
  override fun setCameraMediaRecorder() {
    activity ?: return
    try {
      mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
      mMediaRecorder?.setVideoSource(MediaRecorder.VideoSource.SURFACE)
      mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
      if (mNextVideoAbsolutePath.isNullOrEmpty()) {
        mNextVideoAbsolutePath = getVideoFilePath(activity)
      }

      mMediaRecorder?.setOutputFile(mNextVideoAbsolutePath)
      // 5,000,000 bits per second at 30 frames per second.
      mMediaRecorder?.setVideoEncodingBitRate(5000000)
      mMediaRecorder?.setVideoFrameRate(30)
      mMediaRecorder?.setVideoSize(mVideoSize.width, mVideoSize.height)
      mMediaRecorder?.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
      mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
      val rotation: Int = activity!!.windowManager.defaultDisplay.rotation
      // Example: sensor at 90 with the display at ROTATION_90 gives a hint of 0; sensor at 270
      // with ROTATION_90 gives 180.
      when (mSensorOrientation) {
        90 -> {
          mMediaRecorder?.setOrientationHint(DEFAULT_ORIENTATIONS[rotation])
        }
        270 -> {
          mMediaRecorder?.setOrientationHint(INVERSE_ORIENTATIONS[rotation])
        }
      }
      // prepare must have succeeded before the recorder's surface can be read in
      // startRecordingVideo or start can be called.
      mMediaRecorder?.prepare()

    } catch (ioException: IOException) {
      "" + ioException.message
      wizardVideoCameraPresenter.onCameraException()
    } catch (illegalStateException: IllegalStateException) {
      "" + illegalStateException.message
      wizardVideoCameraPresenter.onCameraException()
    }
  }

  /**
   * Builds the path from the app's external files directory, FilesTypes.PROFILE_VIDEO.path, an
   * Original folder and a fixed file name, and creates the parent folders first.
   */
  private fun getVideoFilePath(context: Context?): String {
    val dir = context?.getExternalFilesDir(null)
    val fileName = "${FilesTypes.PROFILE_VIDEO.path}/Original${File.separator}candidate_profile_video.mp4"
    val filePath = dir?.absolutePath + fileName
    createVideoFilePath(filePath)
    return filePath
  }

  /**
   * The result is ignored by the caller. mkdirs also returns false when the folders already exist.
   */
  private fun createVideoFilePath(filePath: String): Boolean {
    val file = File(filePath)
    return if (file.parentFile != null) {
      file.parentFile?.mkdirs() ?: false
    } else {
      false
    }
  }

  fun createCameraMediaRecorder() {
    // Releases the previous recorder's native resources before replacing it, so reopening the
    // camera never keeps two recorders alive.
    mMediaRecorder?.release()
    mMediaRecorder = MediaRecorder()
  }

  override fun startCameraMediaRecorder() {
    try {
      // start throws IllegalStateException when prepare has not run; the presenter is then told of
      // a camera failure.
      mMediaRecorder?.start()
    } catch (illegalStateException: IllegalStateException) {
      if (illegalStateException.message != null && !illegalStateException.message!!.isEmpty()) {
        illegalStateException.message
      }
      wizardVideoCameraPresenter.onCameraException()
    }
  }

  override fun stopCameraMediaRecorder() {
    mMediaRecorder?.stop()
  }

  override fun resetCameraMediaRecorder() {
    // Returns the recorder to its idle state, so setCameraMediaRecorder must run again before the
    // next recording.
    mMediaRecorder?.reset()
  }

  override fun startRecordingVideo() {
    try {
      val texture = binding.wizardVideoCameraTextureView.surfaceTexture
      // Sizes the preview buffer to the chosen preview size so the frames keep the aspect ratio
      // set in setDeviceOrientation.
      texture?.setDefaultBufferSize(mPreviewSize.width, mPreviewSize.height)
      // The record template targets both the preview and the recorder surfaces, so each frame is
      // drawn on screen and encoded.
      mPreviewBuilder = mCameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
      val surfaces = ArrayList<Surface>()

      //Set up Surface for the camera preview
      val previewSurface = Surface(texture)
      surfaces.add(previewSurface)
      mPreviewBuilder?.addTarget(previewSurface)

      //Set up Surface for the MediaRecorder
      val recorderSurface = mMediaRecorder?.surface
      if (recorderSurface != null) {
        surfaces.add(recorderSurface)
        mPreviewBuilder?.addTarget(recorderSurface)
      }
      // Creating a new session closes the one already open on the device, such as the preview-only
      // session.
      mCameraDevice?.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {

        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
          wizardVideoCameraPresenter.onConfiguredCameraCaptureSession(cameraCaptureSession)
          // onConfigured runs on the background handler, so the UI change is posted to the main
          // thread.
          activity?.runOnUiThread { wizardVideoCameraPresenter.recordingProcessStarted() }
        }

        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
          wizardVideoCameraPresenter.onConfiguredFailedCameraCaptureSession(cameraCaptureSession)
        }
      }, mBackgroundHandler)
    } catch (cameraAccessException: CameraAccessException) {
      cameraAccessException.message
      wizardVideoCameraPresenter.onCameraException()
    }
  }

  /**
   * Stored so updateCameraPreview can send repeating requests and closeCameraPreview can close it.
   */
  override fun setPreviewSession(cameraCaptureSession: CameraCaptureSession) {
    mPreviewSession = cameraCaptureSession
  }

  override fun startCameraPreview() {
    // Returns silently while the device is not open or the TextureView has no surface yet.
    mCameraDevice ?: return
    if (!binding.wizardVideoCameraTextureView.isAvailable) {
      return
    }
    try {
      val texture: SurfaceTexture? = binding.wizardVideoCameraTextureView.surfaceTexture
      binding.wizardVideoCameraTextureView.surfaceTexture?.setDefaultBufferSize(mPreviewSize.width, mPreviewSize.height)
      mPreviewBuilder = mCameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
      val surface = Surface(texture)
      mPreviewBuilder?.addTarget(surface)
      mCameraDevice?.createCaptureSession(
          listOf(surface), object : CameraCaptureSession.StateCallback() {

        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
          wizardVideoCameraPresenter.onConfiguredCameraCaptureSession(cameraCaptureSession)
        }

        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
          wizardVideoCameraPresenter.onConfiguredFailedCameraCaptureSession(cameraCaptureSession)
        }
      }, mBackgroundHandler)
    } catch (cameraAccessException: CameraAccessException) {
      cameraAccessException.message
      wizardVideoCameraPresenter.onCameraException()
    }

  }

  /**
   * Puts the builder in automatic control mode and repeats it on the session, so frames keep
   * flowing to every target the builder holds. After startRecordingVideo, that includes the
   * recorder.
   */
  override fun updateCameraPreview() {
    if (mCameraDevice == null || mPreviewSession == null || mPreviewBuilder == null) {
      return
    }
    try {
      mPreviewBuilder!![CaptureRequest.CONTROL_MODE] = CameraMetadata.CONTROL_MODE_AUTO
      if (mPreviewSession == null) {
        return
      }
      if (mPreviewBuilder != null) {
        val capturedRequest = mPreviewBuilder?.build()
        if (capturedRequest != null) {
          mPreviewSession?.setRepeatingRequest(capturedRequest, null, mBackgroundHandler)
        }
      }
    } catch (cameraAccessException: CameraAccessException) {
      cameraAccessException.message
      wizardVideoCameraPresenter.onCameraException()
    } catch (cameraStateException: IllegalStateException) {
      cameraStateException.message
      wizardVideoCameraPresenter.onCameraException()
    }
  }

  override fun closeCameraPreview() {
    mPreviewSession?.close()
    mPreviewSession = null
  }

  /**
   * Returns [width, height] of the chosen preview size. mPreviewSize is set only in openCamera, so
   * reading this earlier fails.
   */
  override val previewViewMeasures: ArrayList<Int> get() {
    val measures: ArrayList<Int> = ArrayList()
    measures.add(mPreviewSize.width)
    measures.add(mPreviewSize.height)
    return measures
  }


  /**
   * Returns [width, height] of the view, or an empty list while the texture is unavailable, so
   * callers must check the size.
   */
  override val textureViewMeasures: ArrayList<Int> get() {
    val measures: ArrayList<Int> = ArrayList()
    if (binding.wizardVideoCameraTextureView.isAvailable) {
      measures.add(binding.wizardVideoCameraTextureView.width)
      measures.add(binding.wizardVideoCameraTextureView.height)
    }
    return measures
  }

  override fun setSurfaceTextureListener() {
    binding.wizardVideoCameraTextureView.surfaceTextureListener = this
  }

  /**
   * Returns -1 when detached from an activity; otherwise one of the Surface.ROTATION_* constants.
   */
  override fun getWindowRotation(): Int =
    if (activity == null) {
      -1
    } else {
      activity!!.windowManager.defaultDisplay.rotation
    }

  override fun setSurfaceTextureTransform(matrix: Matrix) {
    binding.wizardVideoCameraTextureView.setTransform(matrix)
  }

  override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    wizardVideoCameraPresenter.onSurfaceTextureAvailable(surface, width, height)
  }

  override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    wizardVideoCameraPresenter.onSurfaceTextureSizeChanged(surface, width, height)
  }

  /**
   * Returning true lets the TextureView release the SurfaceTexture itself.
   */
  override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

  override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    //NOT USED IN THIS IMPLEMENTATION
  }

  /**
   * True releases the permit and false blocks until it can be acquired.
   */
  override fun setCameraOpenCloseLock(releaseLock: Boolean) {
    if (releaseLock) {
      mCameraOpenCloseLock.release()
    } else {
      try {
        mCameraOpenCloseLock.acquire()
      } catch (interruptedException: InterruptedException) {
        interruptedException.message
        wizardVideoCameraPresenter.onCameraException()
      }
    }
  }

  override fun setRecordButton(drawable: Int) {
    binding.wizardVideoCameraRecordButton?.background = context?.let { AppCompatResources.getDrawable(it, drawable) }
  }

  override fun setChronometerSettings() {
    // Setting the base to now makes the display start at zero. On each tick the presenter gets the
    // current time and the base, so 30 seconds in, they differ by 30000 ms.
    binding.wizardVideoCameraTimeChrono.base = SystemClock.elapsedRealtime()
    binding.wizardVideoCameraTimeChrono.onChronometerTickListener = OnChronometerTickListener { chronometer ->
      wizardVideoCameraPresenter.checkElapsedTime(SystemClock.elapsedRealtime(), chronometer.base)
    }
  }

  override fun startChronometer() {
    binding.wizardVideoCameraTimeChrono.start()
  }

  override fun stopChronometer() {
    binding.wizardVideoCameraTimeChrono.stop()
  }

  override fun toolbarVisibility(visible: Boolean) {
    if (visible) {
      binding.wizardVideoCameraToolbarContainer.visibility = View.VISIBLE
    } else {
      binding.wizardVideoCameraToolbarContainer.visibility = View.GONE
    }
  }

  override fun onVideoRecordSuccess() {
    // setOnWizardVideoCameraFragment must have been called first. The path may be null if
    // setCameraMediaRecorder never assigned it.
    callback.onRecordVideoSuccess(mNextVideoAbsolutePath)
  }

  override fun onBack() {
    callback.onCameraFragmentBackPressed()
  }

  override fun finish() {
    activity?.onBackPressed()
  }

  /**
   * Implemented by the host to learn when the user leaves the camera and where the recorded file
   * was saved.
   */
  interface OnWizardVideoCameraFragment {
    fun onCameraFragmentBackPressed()

    fun onRecordVideoSuccess(videoPath: String?)
  }
}

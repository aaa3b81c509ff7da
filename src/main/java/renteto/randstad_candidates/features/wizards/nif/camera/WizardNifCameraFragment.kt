/*
 * Hosts the camera screen for photographing the NIF document and acts as the passive view of the
 * injected presenter. Lifecycle callbacks are forwarded to the presenter, which decides when to
 * call startCamera, getCameraPicture and the visibility setters. startCamera waits for the preview
 * to be laid out, then binds a back-facing Preview and a maximum-quality ImageCapture to this
 * fragment's lifecycle; captures come back to the presenter on the main thread. Picture data,
 * validity checks, deletion, upload and finishing go to the activity callback, which must be set
 * with setActivityCallback before any of them run.
 */
package renteto.randstad_candidates.features.wizards.nif.camera

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentWizardNifCameraBinding
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerContract.OnActivityCallback
import renteto.randstad_candidates.utils.KImageUtils

@AndroidEntryPoint
class WizardNifCameraFragment : Hilt_WizardNifCameraFragment(), WizardNifCameraContract.View {

    private lateinit var binding: FragmentWizardNifCameraBinding
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set only through setActivityCallback; every method that delegates to it throws
     * UninitializedPropertyAccessException if that has not happened yet.
     */
    private lateinit var activityCallback: OnActivityCallback
    /**
     * Null until the provider listener in initCameraProviderFuture has run, and replaced on each
     * startCamera.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * requireContext and the ContextCompat calls go through this override, so they depend on an
     * attached activity; requireContext throws when activity is null.
     */
    override fun getContext(): Context? = activity?.baseContext

    /**
     * Injected by Hilt when the fragment attaches, so it is ready in every lifecycle callback
     * below.
     */
    @Inject
    lateinit var cameraPresenter: WizardNifCameraContract.Presenter

    /**
     * Creates the single-thread executor together with the binding; it is shut down in onDestroy
     * and by shutDownCamera, and a second shutdown has no effect.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentWizardNifCameraBinding.inflate(layoutInflater).also {
        this.binding = it
        cameraExecutor = Executors.newSingleThreadExecutor()
    }.root

    override fun onStart() {
        super.onStart()
        cameraPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        cameraPresenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        cameraPresenter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        cameraPresenter.onPause()
    }

    fun setActivityCallback(activityCallback: OnActivityCallback) {
        this.activityCallback = activityCallback
    }

    /**
     * The shutter switches to its pressed drawable before the presenter is told, and startCamera
     * resets it to the normal drawable.
     */
    override fun bindActions() {
        binding.wizardNifCameraButtonTakePhoto.setOnClickListener {
            setButtonDrawable(R.drawable.ic_shutter_button_pressed_vector)
            cameraPresenter.onCameraGetPhotoClick()
        }
        binding.wizardNifCameraBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.wizardNifRepeatButton.setOnClickListener {
            cameraPresenter.repeatPhoto()
        }
        binding.wizardNifContinueButton.setOnClickListener {
            cameraPresenter.validatePhoto()
        }
    }

    override fun startCamera() {
        setButtonDrawable(R.drawable.ic_shutter_button_vector)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // Posting defers the ratio calculation until the preview view has been measured, since its
        // width and height are zero before layout.
        binding.wizardNifCameraPreview.post {
            val aspectRatio = KImageUtils.aspectRatio(binding.wizardNifCameraPreview.width, binding.wizardNifCameraPreview.height)
            cameraProviderFuture.initCameraProviderFuture(aspectRatio)
        }
    }

    /**
     * The listener runs on the main thread once the provider future completes, so get() returns
     * without blocking and views can be touched directly. imageCapture is assigned before binding
     * so that getCameraPicture uses the same use case that is bound.
     */
    private fun ListenableFuture<ProcessCameraProvider>.initCameraProviderFuture(aspectRatio: Int) {
        this.addListener(
            {
                val cameraPreview = getCameraPreview(aspectRatio)
                imageCapture = getImageCapture(aspectRatio)
                val cameraProvider = this.get()
                val cameraSelector = getCameraSelector()
                cameraProvider.bindLifeCycleToCamera(cameraSelector, cameraPreview)
            },
            ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * unbindAll drops the use cases from an earlier startCamera so they can be bound again.
     * Binding to the fragment's lifecycle lets CameraX open and close the camera as the fragment
     * starts and stops. Any failure, such as no back-facing lens, is reported through the
     * presenter instead of being thrown.
     */
    private fun ProcessCameraProvider.bindLifeCycleToCamera(cameraSelector: CameraSelector, preview: Preview) {
        try {
            this.unbindAll()
            this.bindToLifecycle(this@WizardNifCameraFragment, cameraSelector, preview, imageCapture)
            preview.setSurfaceProvider(binding.wizardNifCameraPreview.surfaceProvider)
        } catch (exception: Exception) {
            cameraPresenter.showCameraError()
        }
    }

    private fun getCameraPreview(aspectRatio: Int): Preview {
        val previewBuilder = Preview.Builder()
        previewBuilder.setTargetAspectRatio(aspectRatio)
        // Both use cases take the display's current rotation, so the preview and the captured
        // image share one orientation.
        previewBuilder.setTargetRotation(binding.wizardNifCameraPreview.display.rotation)
        return previewBuilder.build()
    }

    private fun getImageCapture(aspectRatio: Int): ImageCapture {
        val imageCaptureBuilder = ImageCapture.Builder()
        imageCaptureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        imageCaptureBuilder.setTargetRotation(binding.wizardNifCameraPreview.display.rotation)
        imageCaptureBuilder.setTargetAspectRatio(aspectRatio)
        return imageCaptureBuilder.build()
    }

    private fun getCameraSelector(): CameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

    override fun getCameraPicture() {
        // Freezes the last preview frame into the photo preview view at once, while the
        // full-quality capture is still running.
        binding.wizardNifCameraPreview.bitmap?.let { bitmap -> setCapturePreview(bitmap) }
        // Reports a camera error until the camera is bound and imageCapture is set.
        imageCapture?.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    cameraPresenter.onCaptureSuccess(image)
                }

                override fun onError(exception: ImageCaptureException) {
                    cameraPresenter.showCameraError()
                }
            }) ?: cameraPresenter.showCameraError()
    }

    fun setCapturePreview(bitmap: Bitmap) {
        binding.wizardNifPhotoPreview.setImageBitmap(bitmap)
    }

    override fun isAnverservePictureValid(): Boolean = activityCallback.isAnversePictureValid()

    override fun isReversePictureValid(): Boolean = activityCallback.isReversePictureValid()

    override fun deleteAnversePictureData() {
        activityCallback.deleteAnversePicture()
    }

    override fun deleteReversePictureData() {
        activityCallback.deleteReversePicture()
    }

    override fun getWorkerManager(): WorkManager? = context?.let {
        WorkManager.getInstance(it)
    }

    override fun setAnversePictureData(uri: Uri?, base64: String?) {
        activityCallback.setAnversePictureData(uri, base64)
    }

    override fun setReversePictureData(uri: Uri?, base64: String?) {
        activityCallback.setReversePictureData(uri, base64)
    }

    override fun setCameraComponentVisibility(visible: Boolean) {
        // The footer is shown exactly when the shutter and the live preview are hidden; for
        // example, visible=false shows the footer and hides both camera views.
        binding.wizardNifFooterLinear.visibility = if (!visible) View.VISIBLE else View.GONE
        binding.wizardNifCameraButtonTakePhoto.visibility = if (visible) View.VISIBLE else View.GONE
        binding.wizardNifCameraPreview.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    override fun setPhotoFrameBackGround(photoBackgroundId: Int) {
        // When the fragment is detached, the background becomes null and the frame is cleared.
        binding.wizardNifCameraPhotoFrame.background = context?.let {
            ContextCompat.getDrawable(
                it, photoBackgroundId)
        }
    }

    override fun setImageUriVisibility(visible: Boolean) {
        binding.wizardNifPhotoView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPreviewCaptureVisibility(visible: Boolean) {
        binding.wizardNifPhotoPreview.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Makes the photo view visible before loading, so callers need not call setImageUriVisibility
     * first.
     */
    override fun setImageUri(savedUri: Uri) {
        setImageUriVisibility(true)
        binding.wizardNifPhotoView.setImageURI(savedUri)
    }

    override fun uploadNifDocument() {
        activityCallback.uploadNifDocument()
    }

    /**
     * Stops only the executor; the CameraX binding stays tied to the fragment lifecycle.
     */
    override fun shutDownCamera() {
        cameraExecutor.shutdown()
    }

    override fun setInstructionsText(instructionTextId: Int) {
        binding.wizardNifCameraInstructionsText.text = getString(instructionTextId)
    }

    override fun setButtonDrawable(drawableId: Int) {
        binding.wizardNifCameraButtonTakePhoto.background = context?.let {
            ContextCompat.getDrawable(
                it, drawableId)
        }
    }

    override fun setFooterButtonText(buttonTextId: Int) {
        binding.wizardNifContinueButton.text = getString(buttonTextId)
    }

    /**
     * Finishes the host activity through the callback instead of popping this fragment.
     */
    override fun onBackPressed() {
        activityCallback.finishActivity()
    }
}

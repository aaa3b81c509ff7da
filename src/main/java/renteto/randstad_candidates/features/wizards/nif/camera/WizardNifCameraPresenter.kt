/*
 * Drives a two-sided capture screen: a shutter press asks the view for a picture, and the capture
 * is rotated upright, cropped, saved to device storage and handed to a background compression
 * worker whose result returns through the listener callbacks. The view holds which side, anverse
 * or reverse, is already valid, and the presenter reads it to pick instruction and button texts
 * and to decide where a confirmed or repeated photo goes. The DTO and the compressed result string
 * are shared between capture and confirmation, so validatePhoto stores whatever the last
 * successful capture left there. Each failure along the chain ends in the same error dialog, whose
 * only action navigates back.
 */
package renteto.randstad_candidates.features.wizards.nif.camera

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaActionSound
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.camera.core.ImageProxy
import androidx.work.ExistingWorkPolicy

import es.randstad.empleo.R

import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.repository.receivers.ImageCompressListener
import renteto.randstad_candidates.repository.receivers.ImageCompressReceiver
import renteto.randstad_candidates.repository.workers.ImageCompressWorker
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.ImageUtils
import renteto.randstad_candidates.utils.KImageUtils
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.FilesTypes

class WizardNifCameraPresenter @Inject constructor() : WizardNifCameraContract.Presenter, ImageCompressListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var wizardNifCameraView: WizardNifCameraContract.View

    /**
     * Built on a main-looper Handler and passed to the compression worker; the presenter registers
     * itself as its listener in onResume, before the camera starts.
     */
    private val imageCompressReceiver = ImageCompressReceiver(Handler(Looper.getMainLooper()))

    /**
     * Reused across captures: each save overwrites fileName and mimeType and may replace the whole
     * object with the one the save returns; its fileUri is what gets compressed, shown and stored
     * for a side.
     */
    private var cameraPhotoDownloadDto = DocDownloadDto()

    private var cameraBitMapPhoto: Bitmap? = null

    /**
     * Result of the last successful compression, stored next to the file URI when a side is
     * confirmed.
     */
    private var pictureDataString: String? = null

    /**
     * Created on the first shutter press and released in onDestroy, so one instance serves every
     * capture in between.
     */
    private var shutterSound: MediaActionSound? = null

    override fun onStart() {
        wizardNifCameraView.bindActions()
    }

    override fun onResume() {
        imageCompressReceiver.setImageCompressListener(this)
        // The instruction text depends on which side the view already holds as valid, so it is
        // recomputed on every resume.
        setCameraView()
        wizardNifCameraView.startCamera()
    }

    override fun onDestroy() {
        shutterSound?.release()
        shutterSound = null
        wizardNifCameraView.shutDownCamera()
    }

    override fun onPause() {
        wizardNifCameraView.shutDownCamera()
    }

    private fun setCameraView() {
        wizardNifCameraView.setButtonDrawable(R.drawable.shutter_button)
        // Once the anverse is valid the screen asks for the reverse; until then it asks for the
        // anverse.
        wizardNifCameraView.setInstructionsText(
            if (isAnversePictureValid()) {
                R.string.wizard_nif_reverse_text
            } else {
                R.string.wizard_nif_anverse_text
            }
        )
    }

    override fun onCameraGetPhotoClick() {
        wizardNifCameraView.setPreviewCaptureVisibility(true)
        val sound = shutterSound ?: MediaActionSound().also { shutterSound = it }
        sound.play(MediaActionSound.SHUTTER_CLICK)
        // The progress dialog stays up until compression succeeds or showCameraError hides it.
        wizardNifCameraView.showProgressDialog(true)
        wizardNifCameraView.getCameraPicture()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCaptureSuccess(image: ImageProxy) {
        // With no underlying image the proxy is still closed before the error is shown, so its
        // buffer is released on both paths.
        val img = image.image ?: run {
            image.close()
            showCameraError()
            return
        }
        var bitmapImage: Bitmap = KImageUtils.toBitmap(img)
        image.close()

        val rotationDegrees: Float = image.imageInfo.rotationDegrees.toFloat()
        // Rotation only happens for a non-zero value; a value of 90 turns a 4000x3000 bitmap into
        // a new 3000x4000 filtered bitmap.
        if (rotationDegrees != 0f) {
            val matrix = Matrix()
            matrix.postRotate(rotationDegrees)
            bitmapImage = Bitmap.createBitmap(
                bitmapImage,
                0,
                0,
                bitmapImage.width,
                bitmapImage.height,
                matrix,
                true
            )
        }
        saveImage(bitmapImage)
    }

    /**
     * The crop must finish before saving so the stored file is the cropped one, and compression
     * can only start once saving has produced a fileUri; without one the error dialog is shown
     * instead.
     */
    private fun saveImage(bitmap: Bitmap) {
        this.cameraBitMapPhoto = bitmap
        cropCameraPicture()
        saveCameraPictureToDevice()
        cameraPhotoDownloadDto.fileUri?.let { compressCameraPicture(it) } ?: showCameraError()
    }

    private fun cropCameraPicture() {
        cameraBitMapPhoto = ImageUtils.cropImage(cameraBitMapPhoto)
    }

    private fun saveCameraPictureToDevice() {
        // A millisecond timestamp, so captures taken in different milliseconds get different file
        // names.
        cameraPhotoDownloadDto.fileName =
            (SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault()
            ).format(System.currentTimeMillis()) + ".jpg")

        cameraPhotoDownloadDto.mimeType = "image/jpeg"

        // If the save returns null the existing DTO is kept, with the new name and MIME type but
        // whatever fileUri it already had.
        cameraPhotoDownloadDto = UtilsFiles.saveDownloadFileToDevice(
            cameraBitMapPhoto, cameraPhotoDownloadDto, FilesTypes.DNI.path
        ) ?: cameraPhotoDownloadDto
    }

    private fun compressCameraPicture(imageUri: Uri) {

        // The worker's inputs are set as static fields on the worker class rather than passed in
        // the request, so all four are assigned before the request is built and enqueued.
        ImageCompressWorker.mReceiver = imageCompressReceiver
        ImageCompressWorker.imageUri = imageUri
        // Evaluates to 1536000.
        ImageCompressWorker.imageMaxSize = (1280000 * 1.20).toInt()
        ImageCompressWorker.imageCompressPercent = 100

        // With a unique name and KEEP, a new request is dropped while a compression under this
        // name is still pending or running.
        val workManager = wizardNifCameraView.getWorkerManager()
        if (workManager != null) {
            workManager
                .enqueueUniqueWork(
                    "IMAGE_COMPRESS_WORKER", ExistingWorkPolicy.KEEP,
                    ImageCompressWorker.buildWorkRequest()
                )
        } else {
            showCameraError()
        }
    }

    override fun onImageCompressSuccess(result: String) {
        onCompressionCameraPictureResult(true, result)
    }

    override fun onImageCompressError() {
        onCompressionCameraPictureResult(false, null)
    }

    /**
     * On success the live camera is hidden behind a black frame and the progress dialog closed
     * before the result is shown; failure goes to the shared error path.
     */
    private fun onCompressionCameraPictureResult(success: Boolean, result: String?) {
        if (success) {
            wizardNifCameraView.setCameraComponentVisibility(false)
            wizardNifCameraView.setPhotoFrameBackGround(R.color.black)
            wizardNifCameraView.showProgressDialog(false)
            processCameraPictureResult(result)
        } else {
            showCameraError()
        }
    }

    /**
     * Shows the saved file rather than the compressed string, and switches to the check texts so
     * the user can confirm or repeat.
     */
    fun processCameraPictureResult(result: String?) {
        pictureDataString = result
        cameraPhotoDownloadDto.fileUri?.let { wizardNifCameraView.setImageUri(it) }
        wizardNifCameraView.setFooterButtonText(getFooterButtonText())
        wizardNifCameraView.setInstructionsText(getInstructionsText())
    }

    private fun getFooterButtonText(): Int {
        return if (isAnversePictureValid()) {
            R.string.wizard_nif_finish_button
        } else {
            R.string.wizard_nif_continue_button
        }
    }

    private fun getInstructionsText(): Int {
        return if (isAnversePictureValid()) {
            R.string.wizard_nif_reverse_check_text
        } else {
            R.string.wizard_nif_anverse_check_text
        }
    }

    private fun isAnversePictureValid(): Boolean = wizardNifCameraView.isAnverservePictureValid()

    private fun isReversePictureValid(): Boolean = wizardNifCameraView.isReversePictureValid()

    /**
     * While the anverse is not yet valid, repeating discards anverse data; once either side is
     * valid only reverse data is discarded, so a valid anverse survives.
     */
    override fun repeatPhoto() {
        if (isAnversePictureValid() || isReversePictureValid()) {
            wizardNifCameraView.deleteReversePictureData()
        } else {
            wizardNifCameraView.deleteAnversePictureData()
        }
        showCameraView()
    }

    /**
     * Confirming fills the anverse first; once it is valid, the same action stores the reverse and
     * triggers the upload.
     */
    override fun validatePhoto() {
        if (isAnversePictureValid()) {
            setReversePictureData()
        } else {
            setAnversePictureData()
        }
        showCameraView()
    }

    /**
     * Undoes the result layout set in onCompressionCameraPictureResult and refreshes the
     * instruction text for the side now expected.
     */
    private fun showCameraView() {
        wizardNifCameraView.setPreviewCaptureVisibility(false)
        wizardNifCameraView.setImageUriVisibility(false)
        wizardNifCameraView.setCameraComponentVisibility(true)
        wizardNifCameraView.setPhotoFrameBackGround(R.drawable.ic_nif_photo_frame_vector)
        setCameraView()
    }

    private fun setReversePictureData() {
        wizardNifCameraView.setReversePictureData(
            cameraPhotoDownloadDto.fileUri,
            pictureDataString
        )
        wizardNifCameraView.uploadNifDocument()
    }

    private fun setAnversePictureData() {
        wizardNifCameraView.setAnversePictureData(
            cameraPhotoDownloadDto.fileUri,
            pictureDataString
        )
        wizardNifCameraView.setCameraComponentVisibility(true)
    }

    /**
     * The dialog offers a single accept action, BACK, which onRandstadActionDialogListener turns
     * into a back press.
     */
    override fun showCameraError() {
        wizardNifCameraView.showProgressDialog(false)
        wizardNifCameraView.showDialog(
            this, DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.wizard_nif_generic_error
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.BACK
                isOnlyAcceptOption = true
                fromMultimedia = true
            }
        )
    }

    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
        // Only BACK is handled; null and every other action leave the screen as it is.
        when (actionType) {
            DialogActionType.BACK -> wizardNifCameraView.onBackPressed()
            else -> Unit
        }
    }
}

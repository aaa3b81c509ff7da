/*
 * Defines the view–presenter contract for the NIF document camera step. The presenter receives
 * lifecycle calls and button actions and drives the view. The view owns the CameraX preview and
 * capture, and it passes front and back picture data, validity checks and the upload on to its
 * host activity.
 */
package renteto.randstad_candidates.features.wizards.nif.camera

import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.work.WorkManager
import renteto.randstad_candidates.features.base.BaseView

interface WizardNifCameraContract {
    interface View : BaseView {

        fun setCameraComponentVisibility(visible: Boolean)

        fun setPhotoFrameBackGround(photoBackgroundId: Int)

        fun setPreviewCaptureVisibility(visible: Boolean)

        fun setImageUri(savedUri: Uri)

        fun shutDownCamera()

        fun getCameraPicture()

        fun startCamera()

        fun onBackPressed()

        fun getWorkerManager(): WorkManager?

        fun bindActions()

        fun uploadNifDocument()

        fun setAnversePictureData(uri: Uri?, base64: String?)

        fun setReversePictureData(uri: Uri?, base64: String?)

        fun setInstructionsText(instructionTextId: Int)

        fun deleteAnversePictureData()

        fun deleteReversePictureData()

        fun isAnverservePictureValid(): Boolean

        fun isReversePictureValid(): Boolean

        fun setImageUriVisibility(visible: Boolean)

        fun setButtonDrawable(drawableId: Int)

        fun setFooterButtonText(buttonTextId: Int)
    }

    interface Presenter {
        fun onCameraGetPhotoClick()

        /**
         * Called on the main thread with the captured frame; the fragment never closes this
         * ImageProxy, so the implementer must.
         */
        fun onCaptureSuccess(image: ImageProxy)

        fun showCameraError()

        fun onStart()

        fun onResume()

        fun onPause()

        fun onDestroy()

        fun repeatPhoto()

        fun validatePhoto()
    }
}

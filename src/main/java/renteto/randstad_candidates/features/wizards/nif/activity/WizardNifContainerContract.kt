/*
 * Declares the contract for a container screen that hosts the NIF wizard steps. Its View swaps in
 * fragments by tag and can finish itself. Its Presenter takes the anverse and reverse picture data
 * and a document file, can delete either picture, and uploads the document. OnActivityCallback
 * repeats the navigation, picture, document, upload and finish calls with the same signatures.
 */
package renteto.randstad_candidates.features.wizards.nif.activity

import android.net.Uri
import androidx.fragment.app.Fragment
import renteto.randstad_candidates.features.base.BaseView

interface WizardNifContainerContract {
    interface View: BaseView {

        fun loadWelcomeFragment()
        fun navigateTo(fragment: Fragment, tag: String)
        fun finishActivity()
    }

    interface Presenter {

        fun onCreate()
        fun setAnversePictureData(anverseUri: Uri?, anverseDataString: String?)
        fun setReversePictureData(reverseUri: Uri?, reverseDataString: String?)
        /**
         * Here the file data and Uri must be non-null and only the extension may be null, whereas
         * the picture setters accept null for both the Uri and the data string.
         */
        fun setNifDocument(fileData: String, fileUri: Uri, fileExtension: String?)
        fun deleteAnversePicture()
        fun deleteReversePicture()
        fun uploadNifDocument()
        fun isAnversePictureUploaded(): Boolean
        fun isReversePictureUploaded(): Boolean
    }

    interface OnActivityCallback {

        fun navigateTo(fragment: Fragment, tag: String)
        fun setAnversePictureData(anverseUri: Uri?, anverseDataString: String?)
        fun setReversePictureData(reverseUri: Uri?, reverseDataString: String?)
        fun setNifDocument(fileData: String, fileUri: Uri, fileExtension: String?)
        fun deleteAnversePicture()
        fun deleteReversePicture()
        /**
         * The callback names these checks Valid, but the Presenter's matching Boolean checks are
         * named Uploaded.
         */
        fun isAnversePictureValid(): Boolean
        fun isReversePictureValid(): Boolean
        fun uploadNifDocument()
        fun finishActivity()
    }
}

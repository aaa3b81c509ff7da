package renteto.randstad_candidates.features.wizards.nif.activity

import android.net.Uri

import androidx.fragment.app.Fragment

/**
 * Fragments talk to the host through this, and the activity passes each call on to its presenter.
 */
interface OnActivityCallback {

    fun navigateTo(fragment: Fragment, tag: String)
    fun setAnversePictureData(anverseUri: Uri?, anverseDataString: String?)
    fun setReversePictureData(reverseUri: Uri?, reverseDataString: String?)
    fun setNifDocument(fileData: String, fileUri: Uri, fileExtension: String?)
    fun deleteAnversePicture()
    fun deleteReversePicture()
    fun isAnversePictureValid(): Boolean
    fun isReversePictureValid(): Boolean
    fun uploadNifDocument()
    fun finishActivity()
}

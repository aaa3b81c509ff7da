package renteto.randstad_candidates.features.wizards.nif.activity

import android.net.Uri

/**
 * The anverse slot holds either the front photo or a whole NIF document.
 */
interface Presenter {

    fun onCreate()
    fun setAnversePictureData(anverseUri: Uri?, anverseDataString: String?)
    fun setReversePictureData(reverseUri: Uri?, reverseDataString: String?)
    fun setNifDocument(fileData: String, fileUri: Uri, fileExtension: String?)
    fun deleteAnversePicture()
    fun deleteReversePicture()
    fun uploadNifDocument()
    fun isAnversePictureUploaded(): Boolean
    fun isReversePictureUploaded(): Boolean
}

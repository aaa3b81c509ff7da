/*
 * Parcelable record of one picked file, with its name, URI and MIME type, plus data, URI string
 * and document id that default to empty strings.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RandstadFileBO(
    val fileName: String,
    val dataFile: String? = "",
    val fileURI: Uri,
    val fileURIString: String? = "",
    val mimeType: String,
    val documentId: String? = ""
) :
    Parcelable

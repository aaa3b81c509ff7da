/*
 * Parcelable, Gson-mapped accreditation whose type and subtype are KeyValueDto pairs, plus a
 * stored document's id, token and filename. Its mappers turn it back into request shapes that keep
 * only the key ids, and it builds a display filename.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import renteto.randstad_candidates.model.KeyValueDto

@Parcelize
data class AccreditationsResponseDto(
    @SerializedName(value = "name")
    val name: String = "",

    @SerializedName(value = "type")
    val type: KeyValueDto? = null,

    @SerializedName(value = "subtype")
    val subtype: KeyValueDto? = null,

    @SerializedName(value = "documentId")
    val documentId: String = "",

    @SerializedName(value = "token")
    val token: String? = "",

    @SerializedName(value = "filename")
    val filename: String = ""
) : Parcelable {

    /**
     * Replaces the file's base name with "acreditación", keeping its extension.
     */

    fun getFormattedFileName(): String {
        // Strips a trailing dot plus word characters, so "cv.pdf" becomes "cv" (length 2); a name
        // with no such suffix stays whole.
        val formattedFileName = filename.replace(Regex("\\.\\w+$"), "")
        // Substring from that length keeps the extension: "cv.pdf" gives "acreditación.pdf", while
        // "cv" gives just "acreditación".
        return "acreditación" + filename.substring(formattedFileName.length)
    }

    /**
     * A null type or subtype becomes an empty id; the document is left null, and token, filename
     * and documentId are dropped.
     */
    fun mapToRequestDto() = AccreditationsRequestDto(
        name = name,
        type = type?.id ?: "",
        subtype = subtype?.id ?: ""
    )
    /**
     * Same id reduction as above, but documentId is carried over.
     */
    fun mapToUpdateRequestDto() = AccreditationsUpdateRequestDto(
            name = name,
            type = type?.id ?: "",
            subtype = subtype?.id ?: "",
            documentId = documentId
    )

    companion object
}

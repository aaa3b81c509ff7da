/*
 * Gson- and parcel-serializable request body holding an accreditation's name, type and subtype as
 * plain strings, plus an optional attached document.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccreditationsRequestDto(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("subtype")
    var subtype: String = "",

    @SerializedName("document")
    var document: DocumentDto? = null
) : Parcelable

/*
 * Holds an accreditation's name, type, subtype and optional document for an update request, read
 * and written by Gson under the given keys and parcelable between Android components.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a bare instance has empty strings, including the nullable
 * documentId, and a null document.
 */
@Parcelize
data class AccreditationsUpdateRequestDto(
    @SerializedName("name") var name : String = "",
    @SerializedName("type") var type : String = "",
    @SerializedName("subtype") var subtype : String = "",
    @SerializedName("documentId") var documentId : String? = "",
    @SerializedName("document") var document : DocumentDto? = null
): Parcelable

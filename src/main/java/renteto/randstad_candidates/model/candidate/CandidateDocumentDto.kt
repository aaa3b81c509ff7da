/*
 * Models one candidate document read by Gson, each property tied to its JSON key, and made
 * Parcelable by Parcelize for passing between Android components.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only documentSubtype may be null, and the key canDelete fills isCanDelete.
 */
@Parcelize
data class CandidateDocumentDto(
    @SerializedName("documentId")
    val documentId: String,
    @SerializedName("documentType")
    val documentType: String,
    @SerializedName("documentSubtype")
    val documentSubtype: String?,
    @SerializedName("documentSubtypeId")
    val documentSubtypeId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("canDelete")
    val isCanDelete: Boolean,
    @SerializedName("createdAt")
    val createdAt: String
  ) : Parcelable

/*
 * Describes one stored candidate document, giving its id, type, name, content type, token, whether
 * it can be deleted and when it was created. It can be passed through a Parcel.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so CandidateDocument() is valid: canDelete is false and all other
 * fields are null.
 */
@Parcelize
data class CandidateDocument(@SerializedName("documentId") var documentId: String? = null,
                             @SerializedName("documentType") var documentType: CandidateDocumentType? = null,
                             @SerializedName("name") var name: String? = null,
                             @SerializedName("contentType") var contentType: String? = null,
                             @SerializedName("token") var token: String? = null,
                             @SerializedName("canDelete") var canDelete: Boolean = false,
                             @SerializedName("createdAt") var createdAt: String? = null): Parcelable {

    /**
     * The empty companion object lets extension functions be declared on
     * CandidateDocument.Companion.
     */
    companion object
}

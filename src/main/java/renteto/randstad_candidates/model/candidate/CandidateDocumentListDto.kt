/*
 * Wraps the JSON array under the key documents into the acreditations list, Parcelable through
 * Parcelize.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CandidateDocumentListDto (
    @SerializedName("documents") val acreditations: ArrayList<CandidateDocumentDto>
) : Parcelable

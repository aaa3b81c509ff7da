/*
 * Holds one open reference check process for a candidate; Gson fills it from JSON by the named
 * keys, and Parcelable lets Android components pass it along.
 */
package renteto.randstad_candidates.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenReferenceCheckProcessDto (
    @SerializedName("candidateId") var candidateId: Int,
    @SerializedName("jobtypeId") var jobtypeId: Int,
    @SerializedName("jobTitle") var jobTitle: String,
    @SerializedName("typejobtype") var typejobtype: String,
    @SerializedName("reopenedFrom") var reopenedFrom: Int): Parcelable

/*
 * Carries one candidate study entry as a Parcelable, so it can be passed between Android
 * components, and as a Gson model whose JSON keys come from the annotations.
 */
package renteto.randstad_candidates.model.candidate.studies

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CandidateStudyDto(
  @SerializedName("level") var level: String = "",
  @SerializedName("degree") var degree: String = "",
  @SerializedName("center") var subspeciality: String = "",
  @SerializedName("comments") var comments: String = "",
  @SerializedName("beginDate") var beginDate: String = "",
  @SerializedName("endDate") var endDate: String = "",
  @SerializedName("currentStudying") var currentStudying: Boolean = false,
  @SerializedName("document") var document: String = "",
  var hasNoStudies: Boolean = false
) : Parcelable

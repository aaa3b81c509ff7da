package renteto.randstad_candidates.model.profile.seasonaljob

import com.google.gson.annotations.SerializedName

/**
 * A reason that the candidate can give for rejecting a job call.
 */
data class SeasonalJobRejectReasonsDTO(
  @SerializedName("Id") val id: Int = 0,
  @SerializedName("Description") val description: String = ""
)

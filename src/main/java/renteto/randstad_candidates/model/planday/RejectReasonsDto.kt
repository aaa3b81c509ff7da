/*
 * Gson-mapped pair of a language string and a list of reason strings.
 */
package renteto.randstad_candidates.model.planday

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RejectReasonsDto(
  @SerializedName("language") val language: String,
  @SerializedName("reasons") val reasons: ArrayList<String>
)

/*
 * Id, name and description strings that Gson reads from JSON; each defaults to an empty string.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

data class GenderDto(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("description") var description: String = ""
)

/*
 * Holds one filter read by Gson from JSON, with defaults for every field when keys are missing.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

data class FilterDto(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("filterType")
    var filterType: String? = null,
    @SerializedName("isActive")
    var isActive: Boolean = false,
)

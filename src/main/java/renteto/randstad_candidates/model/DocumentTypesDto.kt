/*
 * Numeric value and display name pair that Gson maps from JSON.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

data class DocumentTypesDto(@SerializedName("value") var value: Int = 0, @SerializedName("name") var name: String = "")

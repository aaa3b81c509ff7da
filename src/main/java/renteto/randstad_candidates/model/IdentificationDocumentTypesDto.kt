/*
 * Integer id and name pair that Gson reads from JSON.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

data class IdentificationDocumentTypesDto(@SerializedName("id") var id: Int = 0, @SerializedName("name") var name: String = "")

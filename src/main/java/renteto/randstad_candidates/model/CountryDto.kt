/*
 * Id and name pair that Gson reads from the id and name JSON keys.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

data class CountryDto(@SerializedName("id") var id: String? = null, @SerializedName("name") var name: String? = null)

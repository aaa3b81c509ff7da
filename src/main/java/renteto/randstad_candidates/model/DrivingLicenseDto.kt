/*
 * String id and name pair that Gson reads from JSON.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

data class DrivingLicenseDto(@SerializedName("id") var id: String = "", @SerializedName("name") var name: String = "")

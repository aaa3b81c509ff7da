/*
 * A Gson-mapped API error whose message and code are read from the JSON fields errorMessage and
 * errorCode.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

data class ApiErrorBO(
        @SerializedName("errorMessage")
        val errorMessage: String,
        @SerializedName("errorCode")
        val errorCode: Int
)

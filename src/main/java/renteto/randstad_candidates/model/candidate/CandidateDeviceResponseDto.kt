/*
 * Receives a device registration response. Gson fills each field from its named key, and a missing
 * key leaves null or 0.
 */
package renteto.randstad_candidates.model.candidate

import com.google.gson.annotations.SerializedName

class CandidateDeviceResponseDto {
    @SerializedName("model_version")
    var modelVersion: String? = null

    @SerializedName("application")
    var application: String? = null

    @SerializedName("WebAccountId")
    var webAccountId: Long = 0

    @SerializedName("ARN")
    var arn: String? = null

    @SerializedName("deviceId")
    var deviceId: Long = 0

    @SerializedName("device_token")
    @JvmField
    var deviceToken: String? = null

    /**
     * Strings appear in single quotes and numbers bare, so a null string shows as 'null' and a
     * missing id shows as 0.
     */
    override fun toString(): String {
        return "CandidateDeviceResponseDto{" +
                "modelVersion='" + modelVersion + '\''.toString() +
                ", application='" + application + '\''.toString() +
                ", webAccountId=" + webAccountId +
                ", arn='" + arn + '\''.toString() +
                ", deviceId=" + deviceId +
                ", deviceToken='" + deviceToken + '\''.toString() +
                '}'.toString()
    }
}

/*
 * Builds a device payload from a type id, a token and a model version. deviceId and WebAccountId
 * are private, so only Gson can set them, and otherwise they stay 0.
 */
package renteto.randstad_candidates.model.candidate

import com.google.gson.annotations.SerializedName

class CandidateDeviceDto {
    @SerializedName("deviceTypeId")
    var deviceTypeId: Long = 0

    /**
     * The key is device_token, not the deviceToken key that CandidateDevice uses.
     */
    @SerializedName("device_token")
    var deviceToken: String? = null

    @SerializedName("model_version")
    var modelVersion: String? = null

    @SerializedName("deviceId")
    private var deviceId: Int = 0

    @SerializedName("WebAccountId")
    private var webAccountId: Int = 0

    /**
     * Leaves the ids at 0 and the strings null.
     */
    constructor()

    constructor(deviceTypeId: Long, deviceToken: String?, modelVersion: String?) {
        this.deviceTypeId = deviceTypeId
        this.deviceToken = deviceToken
        this.modelVersion = modelVersion
    }

    /**
     * Prints only the three public fields; a null string appears as 'null'.
     */
    override fun toString(): String {
        return "CandidateDeviceDto{" +
                "deviceTypeId=" + deviceTypeId +
                ", deviceToken='" + deviceToken + '\''.toString() +
                ", modelVersion='" + modelVersion + '\''.toString() +
                '}'.toString()
    }
}

/*
 * Holds three Gson-mapped consent flags: general conditions defaults to true and the other two to
 * false.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class LegalTermsDto {

    @SerializedName("dataCesion")
    var isDataCesion = false

    @SerializedName("reciveInfo")
    var isReciveInfo = false

    @SerializedName("generalConditions")
    var isGeneralConditions = true

}

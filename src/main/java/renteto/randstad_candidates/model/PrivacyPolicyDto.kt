/*
 * Gson-mapped privacy policy flag that starts as true when constructed.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class PrivacyPolicyDto {

    @SerializedName("privacyPolicy")
    var privacyPolicy = true

}

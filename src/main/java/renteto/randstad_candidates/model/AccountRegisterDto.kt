/*
 * Registration payload that Gson maps to snake_case JSON keys: an email, a password and four
 * consent flags.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class AccountRegisterDto{

    @SerializedName("email")
    var email: String? = null

    @SerializedName("password")
    var password: String? = null

    /**
     * Each flag starts false, so a key missing from the JSON leaves it false.
     */
    @SerializedName("general_conditions")
    var isGeneralConditions: Boolean = false

    @SerializedName("data_cession")
    var isDataCession: Boolean = false

    @SerializedName("revice_communications")
    var isReceiveCommunications: Boolean = false

    @SerializedName("older_than_sixteen")
    var isOlderSixteen: Boolean = false

}

/*
 * Gson-mapped wrapper for a single phone validation token string.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class PhoneTokenDto(@SerializedName("validate_phone_token") val validatePhoneToken: String)

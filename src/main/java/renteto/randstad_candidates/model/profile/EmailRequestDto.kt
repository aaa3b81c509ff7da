/*
 * Wraps one email string for JSON under the Gson name email.
 */
package renteto.randstad_candidates.model.profile

import com.google.gson.annotations.SerializedName

data class EmailRequestDto(@SerializedName("email") var email: String = "")

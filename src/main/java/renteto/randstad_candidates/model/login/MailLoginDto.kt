/*
 * Carries email login data that Gson maps by the serialized names.
 */
package renteto.randstad_candidates.model.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults let it be built with no arguments, with timestamp starting at zero.
 */
@Parcelize
class MailLoginDto(@SerializedName("email") var email: String = "",
    @SerializedName("pass") var pass: String = "",
    @SerializedName("con") var con: String = "",
    @SerializedName("timestamp") var timestamp: Int = 0
) : Parcelable

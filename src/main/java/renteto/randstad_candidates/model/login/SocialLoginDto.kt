/*
 * Carries a social login request for Gson, keyed by short serialized names.
 */
package renteto.randstad_candidates.model.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only type must be given; accessToken and code default to null.
 */
@Parcelize
data class SocialLoginDto(@SerializedName("at") var accessToken: String? = null,
                          @SerializedName("code") var code: String? = null,
                          @SerializedName("type") var type: Long) : Parcelable

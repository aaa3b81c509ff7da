package renteto.randstad_candidates.model.linkedin

import com.google.gson.annotations.SerializedName

/**
 * The LinkedIn OAuth token answer: the access token and its lifetime in seconds.
 */
data class AuthResponseDto(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Long = 0
)

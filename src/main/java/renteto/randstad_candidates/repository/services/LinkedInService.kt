package renteto.randstad_candidates.repository.services

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

import renteto.randstad_candidates.model.linkedin.AuthResponseDto

interface LinkedInService {

    /**
     * All OAuth parameters, including the client secret, are sent as URL query parameters rather
     * than a form body.
     */
    @POST("/oauth/v2/accessToken")
    fun refreshToken(@Query("grant_type") grantType: String, @Query("refresh_token") refreshToken: String,
                     @Query("client_id") clientId: String, @Query("client_secret") clientSecret: String): Call<AuthResponseDto?>
}

package renteto.randstad_candidates.repository.services

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import renteto.randstad_candidates.model.linkedin.AuthResponseDto

interface LinkedInService {

    /**
     * All OAuth parameters, including the client secret, are sent in a form-encoded request body
     * rather than as URL query parameters.
     */
    @FormUrlEncoded
    @POST("/oauth/v2/accessToken")
    fun refreshToken(@Field("grant_type") grantType: String, @Field("refresh_token") refreshToken: String,
                     @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String): Call<AuthResponseDto?>
}

/*
 * Declares the Retrofit endpoints for logging in by mail or social credentials, refreshing the
 * token and closing the account. The two login calls are suspend functions that return the token
 * DTO directly. Refresh and close return Call objects that the caller must execute or enqueue.
 * They pass the current token in the Authorization header and the refresh token as a raw request
 * body.
 */
package renteto.randstad_candidates.repository.services.compose

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.model.login.SocialLoginDto

interface AccountComposeService {
    /**
     * A leading slash makes Retrofit resolve the path from the host root of the base URL and drop
     * any path segment the base URL carries.
     */
    @PUT("/talent/accounts/login")
    suspend fun loginAccount(@Body requestMail: MailLoginDto): OAuthAccessReturnDto?

    @PUT("/talent/accounts/login/socialmedia")
    suspend fun loginAccountSocial(@Body requestSocial: SocialLoginDto?): OAuthAccessReturnDto?

    @PUT("/talent/accounts/refresh")
    fun refreshToken(@Header("Authorization") accessToken: String?, @Body refreshToken: RequestBody?): Call<OAuthAccessReturnDto>?

    @PUT("/talent/accounts/close")
    fun logoutAccount(@Header("Authorization") accessToken: String?, @Body refreshToken: RequestBody?): Call<Void>?

}

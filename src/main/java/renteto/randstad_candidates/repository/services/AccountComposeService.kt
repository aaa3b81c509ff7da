/*
 * Retrofit interface for the candidate account endpoints: sign-in by mail or social media, closing
 * a session and refreshing a token, all sent as PUT. Callers use the shared instance;
 * Call-returning methods must be executed or enqueued, while the suspend overload runs inside a
 * coroutine.
 */
package renteto.randstad_candidates.repository.services

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.repository.ApiClient

interface AccountComposeService {

    companion object {
        /**
         * Built once, on first use of the companion, from ApiClient's shared client.
         */
        val instance: AccountComposeService = ApiClient.client.create(AccountComposeService::class.java)
    }

    @PUT("/talent/accounts/login")
    fun logginAccount(@Body body: RequestBody): Call<OAuthAccessReturnDto>

    @PUT("/talent/accounts/login")
    suspend fun logginAccount(@Body mailLogin: MailLoginDto): OAuthAccessReturnDto

    @PUT("/talent/accounts/login/socialmedia")
    fun logginAccountSocial(@Body socialLogin: SocialLoginDto): Call<OAuthAccessReturnDto>

    @PUT("/talent/accounts/close")
    fun logoutAccount(@Header("Authorization") authorization: String, @Body body: RequestBody): Call<Void>

    @PUT("/talent/accounts/refresh")
    fun refreshToken(@Header("Authorization") token: String, @Body body: RequestBody): Call<OAuthAccessReturnDto>

}

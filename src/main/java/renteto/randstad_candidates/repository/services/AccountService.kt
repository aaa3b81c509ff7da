/*
 * Declares the Retrofit endpoints for logging in by mail or social media, refreshing tokens and
 * registering through social media; each method returns an unstarted Call.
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
import retrofit2.http.POST
import renteto.randstad_candidates.model.SocialRegisterDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto

interface AccountService {

    @PUT("/talent/accounts/login")
    fun logginAccount(@Body mailLoginDto: MailLoginDto?): Call<OAuthAccessReturnDto>

    /**
     * This overload hits the same login endpoint but sends a prebuilt request body instead of a
     * serialised MailLoginDto.
     */
    @PUT("/talent/accounts/login")
    fun logginAccount(@Body token: RequestBody?): Call<OAuthAccessReturnDto>

    @PUT("/talent/accounts/login/socialmedia")
    fun loginSocialAccount(@Body socialLoginDto: SocialLoginDto?): Call<OAuthAccessReturnDto>

    /**
     * The refresh token is sent as the whole Authorization header value, so the caller must
     * include any scheme prefix.
     */
    @PUT("/talent/accounts/refresh")
    fun refreshToken(@Header("Authorization") refreshToken: String?, @Body clientId: RequestBody?): Call<OAuthAccessReturnDto>

    @POST("/talent/myprofile/simple/socialmedia")
    fun registerAccountSocial(@Body socialRegisterDto: SocialRegisterDto?): Call<CandidateRequestDto>
}

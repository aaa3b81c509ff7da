package renteto.randstad_candidates.repository.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.services.AccountService
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.login.UtilsLoginJWT
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * Logs the candidate in again when the backend answers 401 to a request that carried a token, or to
 * one without a token while a candidate is logged in (a social sign-up leaves no access token): first
 * with the refresh token, then with the stored email and password, then a Google or LinkedIn session
 * with its stored social token. The new tokens are saved and the request is sent once more with the
 * new access token. When none works the session is closed and the 401 is passed on; when the network
 * fails on the way, the 401 is passed on and the session kept.
 */
class AutologinInterceptor(
  private val preferencesManager: PreferencesManager,
  private val candidateSessionManager: CandidateSessionManager
) : RandstadInterceptor() {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)
    if (response.code != 401 || (request.header(HeaderInterceptor.AUTHORIZATION_HEADER_KEY).isNullOrEmpty() && !RandstadApplication.logged)) return response

    val loginData = try {
      synchronized(this) { autologin() }
    } catch (e: IOException) {
      return response
    }
    if (loginData?.accessToken.isNullOrEmpty()) {
      candidateSessionManager.resetCandidateSession()
      RandstadApplication.reloadData()
      return response
    }
    response.close()
    return chain.proceed(
      request.newBuilder()
        .header(HeaderInterceptor.AUTHORIZATION_HEADER_KEY, HeaderInterceptor.BEARER + loginData!!.accessToken)
        .build()
    )
  }

  private fun autologin(): OAuthAccessReturnDto? {
    val accountService = ApiClient.autoLoginClient.create(AccountService::class.java)
    val loginData = refreshLogin(accountService) ?: passwordLogin(accountService) ?: socialLogin(accountService) ?: return null
    preferencesManager.savePreferenceManagerCandidateLoginData(loginData, preferencesManager.preferenceManagerCandidateSessionType, true)
    RandstadApplication.reloadData()
    return loginData
  }

  private fun refreshLogin(accountService: AccountService): OAuthAccessReturnDto? {
    val refreshToken = preferencesManager.preferenceManagerCandidateRefreshToken
    if (refreshToken.isEmpty()) return null
    return accountService.refreshToken(HeaderInterceptor.BEARER + refreshToken, ByteArray(0).toRequestBody()).execute().takeIf { it.code() == 200 }?.body()
  }

  private fun passwordLogin(accountService: AccountService): OAuthAccessReturnDto? {
    val email = preferencesManager.getPreferenceManagerCandidateUser().lowercase()
    val pass = preferencesManager.preferenceManagerCandidatePass
    if (email.isEmpty() || pass.isNullOrEmpty()) return null
    val utilsLoginJWT = UtilsLoginJWT(email, pass)
    val mailLoginDto = MailLoginDto(email, pass, utilsLoginJWT.encryptJwt(), utilsLoginJWT.expiration)
    return accountService.logginAccount(mailLoginDto).execute().takeIf { it.code() == 200 }?.body()
  }

  private fun socialLogin(accountService: AccountService): OAuthAccessReturnDto? {
    val sessionType = preferencesManager.preferenceManagerCandidateSessionType
    val socialToken = preferencesManager.preferenceManagerCandidateSessionSocialToken
    if (socialToken.isEmpty() || (sessionType != SessionTypes.GOOGLE.code && sessionType != SessionTypes.LINKEDIN.code)) return null
    return accountService.loginSocialAccount(SocialLoginDto(socialToken, type = sessionType.toLong())).execute().takeIf { it.code() == 200 }?.body()
  }
}

/*
 * Shares one PreferencesManager between intercept and renewNewsletterToken. intercept sends the
 * request untouched, and only a 401 triggers a token call on the auto-login client, whose saved
 * result then becomes the bearer of the one retry.
 */
package renteto.randstad_candidates.repository.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.services.MyProfileService

/**
 * Sends each newsletter request once. On a 401 it asks the main backend for a new newsletter
 * token, saves it and resends the request once with that token as the bearer.
 */
class HeaderNewsletterInterceptor(private val preferencesManager: renteto.randstad_candidates.utils.managers.PreferencesManager) :
  RandstadInterceptor() {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)
    if (response.code == 401 && renewNewsletterToken()) {
      // The first response must be closed before proceeding again, otherwise its connection stays
      // held.
      response.close()
      // Whatever the retry returns, even another 401, is passed back, and no second renewal is
      // tried.
      return chain.proceed(
        request.newBuilder()
          .header(HeaderInterceptor.AUTHORIZATION_HEADER_KEY, HeaderInterceptor.BEARER + preferencesManager.getNewsletterLoginToken())
          .build()
      )
    }
    return response
  }

  private fun renewNewsletterToken(): Boolean {
    val myProfileService = ApiClient.autoLoginClient.create(MyProfileService::class.java)
    val tokenResponse = try {
      myProfileService.getNewsletterToken(RandstadApplication.accessToken, RandstadApplication.candidateId).execute()
    } catch (e: IOException) {
      // A network failure returns false, so the original 401 reaches the caller.
      return false
    }
    if (tokenResponse.code() != 200 || tokenResponse.body() == null) return false
    preferencesManager.saveNewsletterLoginToken(tokenResponse.body())
    RandstadApplication.reloadData()
    return true
  }
}

/*
 * intercept sends every request through withToken. On a 401, resetPlanDayJwt asks for a fresh
 * PlanDay token with the candidate's access token and email. The retry calls withToken again, so
 * it reads RandstadApplication.jwtToken after the new value was saved and reloadData ran.
 */
package renteto.randstad_candidates.repository.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.email.EmailDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * Sends the candidate's PlanDay token as the bearer of every PlanDay request. On a 401 it asks the
 * main backend for a new token, saves it and resends the request once.
 */
class HeaderPlanDayInterceptor : RandstadInterceptor() {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // header() replaces any Authorization value the request already carried.
    val response = chain.proceed(withToken(request))
    if (response.code == 401 && resetPlanDayJwt()) {
      response.close()
      return chain.proceed(withToken(request))
    }
    // A 401 whose renewal failed is returned unchanged.
    return response
  }

  private fun withToken(request: okhttp3.Request) =
    request.newBuilder().header(HeaderInterceptor.AUTHORIZATION_HEADER_KEY, "Bearer " + RandstadApplication.jwtToken).build()

  private fun resetPlanDayJwt(): Boolean {
    val myProfileService = ApiClient.autoLoginClient.create(MyProfileService::class.java)
    val jwtResponse = try {
      myProfileService.resetPLanDayJwt(RandstadApplication.accessToken, EmailDto(RandstadApplication.email)).execute()
    } catch (e: IOException) {
      return false
    }
    val jwt = jwtResponse.body()
    // A non-200 answer, a null body or an empty token all count as failure, leaving the old token
    // in place.
    if (jwtResponse.code() != 200 || jwt.isNullOrEmpty()) return false
    PreferencesManager(RandstadApplication.getContext()).setPreferenceManagerPlanDayAccessToken(jwt, true)
    RandstadApplication.reloadData()
    return true
  }
}

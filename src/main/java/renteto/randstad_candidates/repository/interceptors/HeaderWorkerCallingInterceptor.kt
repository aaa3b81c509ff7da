/*
 * Sends each request through, then inspects the response code. On a 401 it runs provideAutologin,
 * which reloads application data. If that call reports success, the first response is closed and
 * the same URL is requested again with its Authorization header replaced by a bearer token from
 * the PreferencesManager. The PreferencesManager is the shared store: workerCallingAutologin
 * writes the token and the retry reads it.
 */
package renteto.randstad_candidates.repository.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.managers.PreferencesManager

class HeaderWorkerCallingInterceptor(private val preferencesManager: PreferencesManager) :
  RandstadInterceptor() {
  private val TAG_CLASS = HeaderWorkerCallingInterceptor::class.java.simpleName
  private val TAG = "Interceptors | "

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val newUrl = request.url.toString()
    // The first attempt always goes out with the request's original headers.
    val response = chain.proceed(request)

    // On 401, retry once with the stored worker calling token
    if (response.code == 401 && provideAutologin(response.code)) {
      // removeHeader before addHeader leaves exactly one Authorization value instead of appending
      // a second one.
      val newRequest =
          request.newBuilder()
              .url(newUrl)
              .removeHeader("Authorization")
              .addHeader(
                  "Authorization",
                  "bearer ${preferencesManager.getWorkerCallingLoginToken()}",
              )
              .build()
      // Closing the first response releases its connection before the same chain proceeds a second
      // time.
      response.close()
      return chain.proceed(newRequest)
    }
    return response
  }

  /**
   * The && in intercept means this runs only after a 401. Data is reloaded whatever the check
   * returns, and the check's result is passed back.
   */
  private fun provideAutologin(responseCode: Int): Boolean {
    val workerCallingAutologin = workerCallingAutologin(responseCode)
    RandstadApplication.reloadData()
    return workerCallingAutologin
  }

  /**
   * Returns true only for code 200, storing loginToken as the worker calling token in that case.
   * Any other code stores nothing and returns false.
   */
  private fun workerCallingAutologin(responseCode: Int): Boolean {
    val result: Boolean
    val myProfileService = ApiClient.client.create(MyProfileService::class.java)
    val loginToken = ""

    if (responseCode == 200) {
      preferencesManager.saveWorkerCallingLoginToken(loginToken)
      result = true
    } else {
      result = false
    }
    return result
  }

  companion object
}

package renteto.randstad_candidates.repository.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers of every request to the main backend: it asks for JSON, and a bare access token given as
 * the Authorization value is sent as a bearer token.
 */
class HeaderInterceptor : RandstadInterceptor() {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder = request.newBuilder().header(ACCEPT_HEADER_KEY, ACCEPT_HEADER_VALUE)
    val authorization = request.header(AUTHORIZATION_HEADER_KEY)
    if (!authorization.isNullOrEmpty() && !authorization.contains(' ')) {
      builder.header(AUTHORIZATION_HEADER_KEY, BEARER + authorization)
    }
    return chain.proceed(builder.build())
  }

  companion object {
    const val AUTHORIZATION_HEADER_KEY = "Authorization"
    const val BEARER = "bearer "
    private const val ACCEPT_HEADER_KEY = "Accept"
    private const val ACCEPT_HEADER_VALUE = "application/json"
  }
}

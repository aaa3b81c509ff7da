/*
 * Adds an R-Allow-Access header set to true to every request, then passes the rebuilt request down
 * the chain unchanged otherwise.
 */
package renteto.randstad_candidates.repository.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HeaderWordpressInterceptor : RandstadInterceptor() {
  private val TAG_CLASS = HeaderWordpressInterceptor::class.java.simpleName
  private val TAG = "Interceptors | "

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    // addHeader appends rather than replaces, so a request already carrying this header ends up
    // with two values.
    val requestBuilder =
        chain
            .request()
            .newBuilder()
            .addHeader("R-Allow-Access", "true")

    val request = requestBuilder.build()
    return chain.proceed(request)
  }

  companion object
}

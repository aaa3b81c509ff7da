package renteto.randstad_candidates.repository.interceptors.cache

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

import renteto.randstad_candidates.repository.interceptors.RandstadInterceptor

/**
 * Lets the requests to cacheable endpoints (EndpointConfig) be answered from the HTTP cache for up
 * to 12 hours; CacheNetworkInterceptor marks their responses as storable.
 */
class CacheInterceptor : RandstadInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET" || !EndpointConfig.isCacheable(request.url.encodedPath)) {
            return chain.proceed(request)
        }
        val cacheControl = CacheControl.Builder().maxAge(12, java.util.concurrent.TimeUnit.HOURS).build()
        return chain.proceed(request.newBuilder().cacheControl(cacheControl).build())
    }
}

/*
 * Sends each request to the network first, then reshapes the response by path. For paths
 * EndpointConfig lists as JSON fallbacks, it replaces the body with a locally stored JSON string
 * from JsonDataHelper and marks the response 200 OK. Cacheable paths get a twelve-hour public
 * Cache-Control header.
 */
package renteto.randstad_candidates.repository.interceptors.cache

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.interceptors.RandstadInterceptor

class CacheNetworkInterceptor : RandstadInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        // The request always goes to the server, even when its body will be swapped for local
        // data.
        val response = chain.proceed(request)

        // Interceptar y devolver JSON local para los endpoints de fallback
        if (EndpointConfig.isJsonFallback(path)) {
            val jsonResponse =
                JsonDataHelper.getJsonResponseForUrl(RandstadApplication.context, path)
            // A null result leaves the server response as it came and falls through to the cache
            // check.
            if (jsonResponse != null) {
                response.close()
                return response
                    .newBuilder()
                    .body(jsonResponse.toResponseBody("application/json".toMediaTypeOrNull()))
                    .code(200)
                    .message("OK")
                    .build()
            }
        }

        // Aplicar estrategia de caché general si aplica
        return if (EndpointConfig.isCacheable(path)) {
            // 43200 seconds is 12 hours.
            response.newBuilder()
                .header("Cache-Control", "public, max-age=43200")
                .build()
        } else {
            response
        }
    }
}

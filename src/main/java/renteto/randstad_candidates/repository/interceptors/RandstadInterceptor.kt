/*
 * The common OkHttp Interceptor supertype that the provider's interceptor lists are typed to.
 */
package renteto.randstad_candidates.repository.interceptors

import okhttp3.Interceptor

abstract class RandstadInterceptor : Interceptor

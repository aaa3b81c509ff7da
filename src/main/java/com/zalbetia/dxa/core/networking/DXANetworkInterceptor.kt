/*
 * intercept times each call and passes it down the chain, then hands the result to record. record
 * checks whether the call may be collected and, if so, builds a Network entry tied to the last
 * screen. The entry is saved on the IO dispatcher in the application scope, so the thread running
 * the request does not wait for the repository.
 */
package com.zalbetia.dxa.core.networking

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.entity.DXACollectionNetwork
import com.zalbetia.dxa.common.entity.Network
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Network interceptor the app adds to its client: each request is recorded on the current screen
 * as a network collection (host, path, method, code, sizes and duration), when network analytics
 * is enabled and analytics is accepted. Query parameters are kept only when capturing them is on.
 */
internal class DXANetworkInterceptor(
    private val isTest: Boolean,
    private val coreSdk: DXASdkCore,
    private val applicationScope: CoroutineScope,
    private val configService: ConfigService,
    private val collectionRepository: CollectionRepository,
    private val screenMemoryDataSource: ScreenMemoryDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        // A call that throws is recorded with code 0, no bytes received, and the exception
        // message, or its class name when there is no message, as the error. The exception is then
        // rethrown, so the app sees the same failure.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            record(request, start, 0, 0L, e.message ?: e.javaClass.simpleName)
            throw e
        }
        // Any response that arrives counts here, whatever its status. For example, a 404 is saved
        // with code 404 and an empty error.
        record(request, start, response.code, response.body?.contentLength() ?: 0L, "")
        return response
    }

    private fun record(request: Request, start: Long, code: Int, bytesReceived: Long, error: String) {
        val config = configService.currentConfig
        val screen = screenMemoryDataSource.getLast()
        // Nothing is recorded while the SDK is not running, while network analytics is off, while
        // analytics is not accepted, or while the last screen's id is 0. These values are read
        // after the call, so they reflect the state when the call finished.
        if (!coreSdk.running || !config.networkAnalyticsEnabled || !config.userConsents.acceptAnalytics() || screen.id == 0L) return
        val end = System.currentTimeMillis()
        // Timing example: a call that starts at 1200 and ends at 1450 gets a duration of 250. If
        // its screen started at 1000, the offset is 450. The offset is measured to the end of the
        // call, not to its start.
        val network = Network(
            host = request.url.host,
            queryParams = if (config.shouldCaptureQueryParams) request.url.query.orEmpty() else "",
            parameters = request.url.encodedPath,
            method = request.method,
            code = code,
            dateRequest = start,
            duration = end - start,
            bytesSent = request.body?.contentLength() ?: 0L,
            bytesReceived = bytesReceived,
            error = error,
            private = false,
            offset = end - screen.startTime
        )
        // The id is System.nanoTime() read when the coroutine runs, not when the request was made.
        applicationScope.launch(coreSdk.dispatchers.io) {
            collectionRepository.save(screen.id, DXACollectionNetwork(id = System.nanoTime(), d = network, o = network.offset))
        }
    }
}

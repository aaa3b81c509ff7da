package com.zalbetia.dxa.core.networking

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs the SDK's own requests through the given logger only while the DXA log level is DEVELOPER.
 */
internal class DXALoggingInterceptor(private val logger: HttpLoggingInterceptor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        if (DXALogger.default.currentLogType == LogLevel.DEVELOPER) logger.intercept(chain)
        else chain.proceed(chain.request())
}

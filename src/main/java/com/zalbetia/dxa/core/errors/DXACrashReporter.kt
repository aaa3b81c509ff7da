/*
 * Records app crashes for the analytics collection by setting itself as the uncaught-exception
 * handler on running threads. When a thread dies it logs the throwable, resets the screen indexes
 * and takes the last screen in memory. For that screen it saves a crash entry and an end-screen
 * entry on the session's io dispatcher, then passes the crash on to the previous handler.
 * initialize installs it, and stop puts the previous handler back, on threads that still point
 * here.
 */
package com.zalbetia.dxa.core.errors

import android.content.Context
import com.zalbetia.dxa.common.entity.Crash
import com.zalbetia.dxa.common.entity.DXACollectionCrash
import com.zalbetia.dxa.common.entity.DXACollectionEndScreen
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * defaultHandler is read once, when the reporter is constructed, and every crash is forwarded to
 * it after recording (or at once when no screen is known).
 */
internal class DXACrashReporter(
    private val context: Context,
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val collectionRepository: CollectionRepository,
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
) : Thread.UncaughtExceptionHandler {

    /**
     * True after initialize, false after stop.
     */
    var isInitialized: Boolean = false
        private set

    /**
     * Format stack trace element info.
     *
     * @param t throwable
     * @return throwable string with stack trace information
     */
    private fun extractStackTraceInfo(t: Throwable): String {
        val stackTrace = t.stackTrace

        val builder = StringBuilder()

        // Frames are appended one after another with no separator between them.
        for (element in stackTrace) {
            builder.append(
                "file: : " + element.fileName,
                "  method: : " + element.methodName,
                "  lineNumber: : " + element.lineNumber
            )
        }
        return builder.toString()
    }

    private fun unwrapDefaultExceptionHandler() {
        Thread.getAllStackTraces().keys.forEach { thread ->
            if (thread.getUncaughtExceptionHandler() == this) {
                thread.setUncaughtExceptionHandler(defaultHandler)
            }
        }
        isInitialized = false
    }

    private fun wrapDefaultExceptionHandler() {
        // Only threads alive at this moment are covered; it sets per-thread handlers, not the
        // process-wide default.
        Thread.getAllStackTraces().keys.forEach { thread ->
            thread.setUncaughtExceptionHandler(this)
        }
        isInitialized = true
    }

    fun initialize() {
        wrapDefaultExceptionHandler()
    }

    fun stop() {
        unwrapDefaultExceptionHandler()
    }

    /**
     * Generate crash.
     *
     * @param thread    current thread.
     * @param throwable killer exception.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // The outer try/finally only guarantees the closing log line, even if logging or the
        // screen lookup throws.
        try {
            DXALogger.default.log("\uD83D\uDC1EFeatureErrorAnalytics -> Localized_Message: ${throwable.localizedMessage}")
            DXALogger.default.log("\uD83D\uDC1EFeatureErrorAnalytics -> stack trace error", throwable)
            DXALogger.default.log("\uD83D\uDC1EFeatureErrorAnalytics -> extractStackTraceInfo ${extractStackTraceInfo(throwable)}")
            // Indexes are reset before the crash is saved.
            screenIndexDataSource.reset()
            // Uses the last entry in the map's iteration order; when the map is empty the elvis
            // branch hands the crash straight to defaultHandler without saving anything.
            screenInfoDataSource.get().values.lastOrNull()?.let { screen ->
                DXALogger.default.log("\uD83D\uDC1E FeatureErrorAnalytics uncaughtException screenId: ${screen.id}-${screen.name}")
                // Time is whole seconds rounded up, for example 5001 ms gives 5.001 and then 6.
                val crash = Crash(
                    symbols = listOf(throwable.stackTraceToString()),
                    time = ceil(System.currentTimeMillis() / 1000.0).toLong(),
                    desc = throwable.message
                )
                // ATOMIC makes the block start running even if sdkSession is cancelled before it
                // is dispatched, so the save is not skipped at start.
                sdkSession.launch(coreSdk.dispatchers.io, CoroutineStart.ATOMIC) {
                    try {
                        collectionRepository.saveAll(
                            screenId = screen.id,
                            listOf(
                                DXACollectionCrash(
                                    id = System.nanoTime(),
                                    d = crash,
                                    o = System.currentTimeMillis() - screen.startTime,
                                    t = CollectionDataType.CRASH.value,
                                ),
                                DXACollectionEndScreen(
                                    id = System.nanoTime(),
                                    o = System.currentTimeMillis() - screen.startTime
                                )
                            )
                        )
                    } finally {
                        // Runs whether or not saveAll throws, so the previous handler still
                        // receives the crash, here on the io dispatcher's thread.
                        defaultHandler?.uncaughtException(thread, throwable)
                    }
                }
            } ?: defaultHandler?.uncaughtException(thread, throwable)
        } finally {
            DXALogger.default.log("\uD83D\uDC1E FeatureErrorAnalytics finally uncaughtException")
        }
    }
}

/*
 * Logging contract whose companion hands out one shared DefaultLogger, so callers can log through
 * DXALogger.default without holding an instance.
 */
package com.zalbetia.dxa.common.log

import com.zalbetia.dxa.common.enums.LogLevel

interface DXALogger {
    companion object {
        private val defaultLogger = DefaultLogger
        val default: DXALogger
            get() = defaultLogger
    }

    var currentLogType: LogLevel

    fun log(message: String, throwable: Throwable? = null, level: LogLevel = LogLevel.DEVELOPER)

    /**
     * Logs with no throwable at the given level; calls that give only a message use the DEVELOPER
     * level instead.
     */
    fun log(message: String, logLevel: LogLevel) = log(message, null, logLevel)

    fun updateLogLevel(type: LogLevel)

    fun forceLogLevel(type: LogLevel)

    fun enhancedLogsFromCustomer(enabled: Boolean)

    fun setFileLogger(fileLogger: FileLogger)
}

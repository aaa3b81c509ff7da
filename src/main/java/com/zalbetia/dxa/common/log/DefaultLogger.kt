package com.zalbetia.dxa.common.log

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.logic.KotlinLogger
import com.zalbetia.dxa.common.internal.logic.Logger

/**
 * Writes to the Android log the messages whose level is within the current one, and copies every
 * message to the file logger once one is set. PUBLIC is shown by default; the SDK config raises
 * the level, and a forced level wins over later updates.
 */
internal object DefaultLogger : DXALogger {

    private val logger: Logger = KotlinLogger()
    private var forcedLogType: LogLevel? = null
    private var enhancedLogs = false
    private var fileLogger: FileLogger? = null

    override var currentLogType: LogLevel = LogLevel.PUBLIC

    override fun log(message: String, throwable: Throwable?, level: LogLevel) {
        val shownLevel = forcedLogType ?: if (enhancedLogs && currentLogType < LogLevel.CUSTOMER) LogLevel.CUSTOMER else currentLogType
        if (level <= shownLevel) {
            logger.log(message, throwable)
        }
        fileLogger?.addLog(message)
    }

    override fun updateLogLevel(type: LogLevel) {
        currentLogType = type
    }

    override fun forceLogLevel(type: LogLevel) {
        forcedLogType = type
    }

    override fun enhancedLogsFromCustomer(enabled: Boolean) {
        enhancedLogs = enabled
    }

    override fun setFileLogger(fileLogger: FileLogger) {
        this.fileLogger = fileLogger
    }
}

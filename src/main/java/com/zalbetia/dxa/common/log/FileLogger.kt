package com.zalbetia.dxa.common.log

/**
 * Keeps log lines in a file while enabled; addLog does nothing while disabled.
 */
interface FileLogger {
    fun enableFileLogger(enabled: Boolean)
    fun addLog(message: String)
}

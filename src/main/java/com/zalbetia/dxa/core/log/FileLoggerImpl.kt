/*
 * Holds the copies of messages that DefaultLogger passes on. enableFileLogger turns writing on or
 * off, and addLog looks up the current session on each call. Each line goes to the file of the
 * session in use at the moment it is written.
 */
package com.zalbetia.dxa.core.log

import android.content.Context
import com.zalbetia.dxa.common.log.FileLogger
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends timestamped lines to dxa_logs/<sessionId>.log under the app's files dir, one file per
 * session, while enabled by the SDK config.
 */
internal class FileLoggerImpl(
    private val context: Context,
    private val sessionMemoryDataSource: SessionMemoryDataSource
) : FileLogger {

    /**
     * Marked volatile because it can be set by enableFileLogger and cleared by a failed addLog,
     * possibly from different threads.
     */
    @Volatile
    private var enabled = false
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT)

    override fun enableFileLogger(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Synchronized so lines from callers running at the same time do not mix, and so the shared
     * SimpleDateFormat, which keeps state while formatting, is used by one caller at a time.
     */
    @Synchronized
    override fun addLog(message: String) {
        if (!enabled) return
        // Messages logged before a session id exists go to nosession.log.
        val sessionId = sessionMemoryDataSource.get().sessionId.ifEmpty { "nosession" }
        try {
            val folder = File(context.filesDir, LOGS_FOLDER).apply { mkdirs() }
            File(folder, "$sessionId.log").appendText("${dateFormat.format(Date())} $message\n")
        } catch (e: Exception) {
            // Any error while writing turns file logging off until enableFileLogger(true) is
            // called again.
            enabled = false
        }
    }

    private companion object {
        const val LOGS_FOLDER = "dxa_logs"
    }
}

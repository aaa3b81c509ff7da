package com.zalbetia.dxa.core.session

import java.util.Date

/**
 * When the app last came to the foreground and last went to the background.
 */
object SessionTimeDataSource {

    @Volatile
    private var sessionTime = SessionTime()

    fun get(): SessionTime = sessionTime

    fun putForeground(date: Date) {
        sessionTime = sessionTime.copy(foregroundTime = date)
    }

    fun putBackground(date: Date) {
        sessionTime = sessionTime.copy(backgroundTime = date)
    }

    /**
     * True when the app stayed in the background longer than the timeout, in seconds.
     */
    fun sessionTimeout(timeoutSeconds: Long): Boolean = sessionTime.idleTime > timeoutSeconds
}

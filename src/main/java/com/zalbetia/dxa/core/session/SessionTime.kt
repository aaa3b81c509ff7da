/*
 * Holds foreground and background timestamps; idleTime gives whole seconds between them.
 */
package com.zalbetia.dxa.core.session

import java.util.Date
import java.util.concurrent.TimeUnit

data class SessionTime(
    val foregroundTime: Date = Date(),
    val backgroundTime: Date = Date()
){
    val idleTime: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(foregroundTime.time - backgroundTime.time)
}

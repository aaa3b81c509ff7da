package com.zalbetia.dxa.common.internal.logic

import android.util.Log

/**
 * [Logger] that writes to the Android log under [tag].
 * Messages with a throwable are logged at error level together with the stack trace, the rest at info level.
 */
class KotlinLogger(private val tag: String = "ZalbetiaDxa") : Logger {
    override fun log(message: String, e: Throwable?) {
        // A throwable raises the level to error, and the stack trace is written as a second,
        // separate entry.
        if (e != null) {
            Log.println(Log.ERROR, tag, message)
            Log.println(Log.ERROR, tag, Log.getStackTraceString(e))
        } else {
            Log.println(Log.INFO, tag, message)
        }
    }
}

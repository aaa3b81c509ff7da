package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity

/**
 * Told by ActivityProvider each time an activity is paused.
 */
fun interface ActivityPausedListener {
    fun onActivityPaused(activity: Activity)
}

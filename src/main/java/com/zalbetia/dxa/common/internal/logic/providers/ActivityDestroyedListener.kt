package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity

/**
 * Told by ActivityProvider each time an activity is destroyed.
 */
fun interface ActivityDestroyedListener {
    fun onActivityDestroyed(activity: Activity)
}

package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity

/**
 * Told by ActivityProvider each time an activity is resumed.
 */
fun interface ActivityResumedListener {
    fun onActivityResumed(activity: Activity)
}

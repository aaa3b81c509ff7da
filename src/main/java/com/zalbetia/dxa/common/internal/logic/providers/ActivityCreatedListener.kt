package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity

/**
 * Told by ActivityProvider each time an activity is created.
 */
fun interface ActivityCreatedListener {
    fun onActivityCreated(activity: Activity)
}

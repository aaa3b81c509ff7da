package com.zalbetia.dxa.core.screen.stores

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The last tracked activity, held weakly so it can still be collected.
 */
class LastActivityStore {

    private var activity: WeakReference<Activity>? = null

    fun get(): Activity? = activity?.get()

    fun put(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun clear() {
        activity = null
    }
}

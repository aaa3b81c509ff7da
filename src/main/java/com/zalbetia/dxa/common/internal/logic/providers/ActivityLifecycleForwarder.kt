/*
 * Forwards activity lifecycle events to ActivityProvider, which updates its current activity and
 * notifies its listeners. Only create, resume, pause and destroy are passed on; start, stop and
 * save-state events are ignored. LifecycleCallbackRegistrar registers one instance of this class
 * on the application.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleForwarder : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityProvider.pingCreatedListeners(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityProvider.pingResumedListeners(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityProvider.pingPausedListeners(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityProvider.pingDestroyedListeners(activity)
    }
}

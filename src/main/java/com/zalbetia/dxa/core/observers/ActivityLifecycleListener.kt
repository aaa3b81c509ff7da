/*
 * Registered as the application's activity callbacks. On creation, each activity gets its screen
 * id, and a FragmentActivity also gets a fragment listener stored under that id. Resume and pause
 * start and end the screen through ActivityScreenTracking, but only while the SDK runs.
 * Destruction unregisters the listener and drops the id. ActivityScreenTracking and
 * FragmentScreenTracking both read the shared activities map, so an activity and its fragments
 * agree on the parent screen id.
 */
package com.zalbetia.dxa.core.observers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.screen.ActivityScreenTracking
import com.zalbetia.dxa.core.screen.FragmentScreenTracking
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import java.lang.ref.WeakReference

/**
 * Tracks every activity automatically: its screen starts on resume and ends on pause, and its
 * fragments are followed through a FragmentLifecycleListener registered when it is created.
 */
internal class ActivityLifecycleListener(
    private val activityScreenTracking: ActivityScreenTracking,
    private val fragmentScreenTracking: FragmentScreenTracking,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val sdkCore: DXASdkCore
) : Application.ActivityLifecycleCallbacks {

    /**
     * Weak references keep the map from holding activities in memory. A new WeakReference never
     * equals a stored one, so lookups scan the entries and compare activities by identity instead
     * of looking up by key.
     */
    companion object {
        /**
         * The screen id of each live activity, in creation order.
         */
        val activities: MutableMap<WeakReference<Activity>, Long> = LinkedHashMap()

        /**
         * The id is given on first use and kept while the activity lives.
         */
        @Synchronized
        fun screenIdOf(activity: Activity): Long =
            activities.entries.firstOrNull { it.key.get() === activity }?.value
                ?: System.nanoTime().also { activities[WeakReference(activity)] = it }

        /**
         * Also removes entries whose activity has already been garbage collected, which are not
         * cleared anywhere else.
         */
        @Synchronized
        private fun remove(activity: Activity) {
            activities.keys.removeAll { it.get() == null || it.get() === activity }
        }
    }

    /**
     * Keyed by screen id so that onActivityDestroyed can find and unregister the listener it
     * created.
     */
    private val fragmentListeners = mutableMapOf<Long, FragmentLifecycleListener>()

    /**
     * Runs for every activity, so the id already exists before onActivityResumed starts the
     * screen.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val screenId = screenIdOf(activity)
        if (activity is FragmentActivity) {
            val listener = FragmentLifecycleListener(
                screenId,
                activity.applicationContext,
                fragmentScreenTracking,
                screenMemoryDataSource,
                sdkCore
            )
            fragmentListeners[screenId] = listener
            // Passing true registers the callbacks recursively, so nested child fragments are
            // reported as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(listener, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // While the SDK is not running, screens are neither started nor ended. Ids and fragment
        // listeners are still kept, so tracking works once the SDK runs again.
        if (!sdkCore.running) return
        DXALogger.default.log("♻️ ActivityLifecycleListener -> onActivityResumed ${activity.javaClass.simpleName}")
        activityScreenTracking.start(activity, currentTimestamp = System.currentTimeMillis())
    }

    override fun onActivityPaused(activity: Activity) {
        if (!sdkCore.running) return
        DXALogger.default.log("♻️ ActivityLifecycleListener -> onActivityPaused ${activity.javaClass.simpleName}")
        activityScreenTracking.end(activity, currentTimestamp = System.currentTimeMillis())
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This lookup returns the id stored at creation. It must run before remove: run
        // afterwards, it would create a new id and leave the listener registered.
        val screenId = screenIdOf(activity)
        fragmentListeners.remove(screenId)?.let {
            (activity as? FragmentActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(it)
        }
        remove(activity)
    }
}

/*
 * Tracks the most recently created or resumed activity and fans lifecycle events out to four
 * listener queues, one per event kind. ActivityLifecycleForwarder drives the ping methods; callers
 * subscribe through the add and remove overloads, and the listener type picks the queue.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

internal object ActivityProvider  {
    /**
     * Weak, so the provider never keeps an activity alive. It is replaced on each create or resume
     * and never cleared here, so it can still point at a paused or destroyed activity until it is
     * replaced or collected.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Concurrent queues let listeners be added or removed while a ping iterates. Adding the same
     * listener twice stores it twice, so it is called twice, and each remove drops one copy.
     */
    private val createdListeners = ConcurrentLinkedQueue<ActivityCreatedListener>()
    private val resumedListeners = ConcurrentLinkedQueue<ActivityResumedListener>()
    private val pausedListeners = ConcurrentLinkedQueue<ActivityPausedListener>()
    private val destroyedListeners = ConcurrentLinkedQueue<ActivityDestroyedListener>()

    @JvmStatic
    val currentActivity get() = currentActivityRef?.get()

    @JvmStatic
    fun addListen(listener: ActivityCreatedListener): Unit = run { createdListeners.add(listener) }
    @JvmStatic
    fun removeListener(listener: ActivityCreatedListener): Unit = run { createdListeners.remove(listener) }

    @JvmStatic
    fun addListen(listener: ActivityDestroyedListener): Unit = run { destroyedListeners.add(listener) }
    @JvmStatic
    fun removeListener(listener: ActivityDestroyedListener): Unit = run { destroyedListeners.remove(listener) }

    @JvmStatic
    fun addListen(listener: ActivityPausedListener): Unit = run { pausedListeners.add(listener) }
    @JvmStatic
    fun removeListener(listener: ActivityPausedListener): Unit = run { pausedListeners.remove(listener) }

    @JvmStatic
    fun addListen(listener: ActivityResumedListener): Unit = run { resumedListeners.add(listener) }
    @JvmStatic
    fun removeListener(listener: ActivityResumedListener): Unit = run { resumedListeners.remove(listener) }

    internal fun pingCreatedListeners(activity: Activity) {
        // The reference is updated before the listeners run, so a listener that reads
        // currentActivity sees this activity.
        currentActivityRef = WeakReference(activity)
        createdListeners.forEach { it.onActivityCreated(activity) }
    }

    internal fun pingDestroyedListeners(activity: Activity) {
        destroyedListeners.forEach { it.onActivityDestroyed(activity) }
    }

    internal fun pingPausedListeners(activity: Activity) {
        pausedListeners.forEach { it.onActivityPaused(activity) }
    }

    internal fun pingResumedListeners(activity: Activity) {
        currentActivityRef = WeakReference(activity)
        resumedListeners.forEach { it.onActivityResumed(activity) }
    }
}

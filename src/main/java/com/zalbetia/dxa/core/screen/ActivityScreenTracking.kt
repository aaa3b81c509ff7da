package com.zalbetia.dxa.core.screen

import android.app.Activity
import android.view.View
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.observers.ActivityLifecycleListener
import com.zalbetia.dxa.core.observers.ViewTreeListeners
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.screen.stores.LastActivityStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource

/**
 * Starts and ends the screen of an activity (or of a composable destination shown in it): the
 * screen is tracked, its touches, scrolls and forms are followed, and its recording runs while
 * consent and sampling allow it. Screens the config blocks are not tracked.
 */
internal class ActivityScreenTracking(
    private val configService: ConfigService,
    private val viewTreeListeners: ViewTreeListeners,
    private val deviceOrientation: DeviceOrientation,
    private val lastActivityStore: LastActivityStore,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val screenTracking: ScreenTracking,
    private val screenRecording: ScreenRecording,
    private val screenTouches: ScreenTouches,
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val validateScreenConsents: ValidateScreenConsents,
    private val sessionMemoryDataSource: SessionMemoryDataSource,
    private val samplingMemoryDataSource: SamplingMemoryDataSource,
    private val screenAnalytics: ScreenAnalytics,
) {

    /**
     * An activity keeps the screen id given when it was created, so its fragments find their
     * parent; a composable destination gets a new id each time.
     */
    fun start(
        activity: Activity,
        view: View? = activity.window?.decorView?.rootView,
        screenName: String = activity.javaClass.simpleName,
        type: ScreenType = ScreenType.ACTIVITY,
        currentTimestamp: Long = System.currentTimeMillis(),
    ) {
        if (configService.currentConfig.dstDisableScreenTracking.contains(screenName)) {
            DXALogger.default.log("🖥 ActivityScreenTracking -> $screenName is blocked by config")
            return
        }
        if (!validateCustomerConsents.acceptAnalytics() || !validateScreenConsents.acceptAnalyticsForScreen(screenName)) {
            return
        }
        val id = if (type == ScreenType.ACTIVITY) ActivityLifecycleListener.screenIdOf(activity) else System.nanoTime()
        val screen = Screen(
            id = id,
            name = screenName,
            type = type,
            startTime = currentTimestamp,
            orientation = deviceOrientation.onOrientationChangedFlow.value.value,
            sessionId = sessionMemoryDataSource.get().sessionId,
            postSamplingFlag = samplingMemoryDataSource.postSamplingFlag()
        )
        DXALogger.default.log("🖥 ActivityScreenTracking -> start $screenName ($id)")
        lastActivityStore.put(activity)
        screenTracking.start(screen)
        screenAnalytics.start(screen)
        screenTouches.start(screen)
        activity.window?.let { screenTouches.enable(it, screen) }
        if (view != null && validateCustomerConsents.canCollectReplayData()) {
            viewTreeListeners.enable(view)
            screenRecording.start(activity, screen)
        }
    }

    /**
     * Ends the named screen, or the last one tracked for the activity when no name is given.
     */
    fun end(
        activity: Activity,
        screenName: String? = null,
        currentTimestamp: Long = System.currentTimeMillis(),
    ) {
        val screen = (if (screenName != null) screenMemoryDataSource.get(screenName)
            else screenMemoryDataSource.get(ActivityLifecycleListener.screenIdOf(activity)))
            ?: return
        end(activity, screen, activity.window?.decorView?.rootView, currentTimestamp)
    }

    internal fun end(activity: Activity, screen: Screen, view: View?, currentTimestamp: Long) {
        if (screen.endTime != null) return
        DXALogger.default.log("🖥 ActivityScreenTracking -> end ${screen.name} (${screen.id})")
        view?.let { viewTreeListeners.disable(it) }
        activity.window?.let { screenTouches.disable(it, screen) }
        screenTouches.end(screen)
        screenAnalytics.end(screen)
        screenRecording.end(screen.id)
        screenTracking.end(screen, currentTimestamp)
    }

    /**
     * Touches of the activity window are collected under the given key's screen, the last one
     * tracked.
     */
    fun enableTouches(activity: Activity, key: String) {
        val window = activity.window ?: return
        DXALogger.default.log("🖥 ActivityScreenTracking -> enableTouches $key")
        screenTouches.enable(window, screenMemoryDataSource.getLast())
    }

    fun disableTouches(activity: Activity, key: String) {
        val window = activity.window ?: return
        DXALogger.default.log("🖥 ActivityScreenTracking -> disableTouches $key")
        screenTouches.disable(window, screenMemoryDataSource.getLast())
    }

    fun startListeningViewChanges(view: View) {
        viewTreeListeners.enable(view)
    }

    fun stopListeningViewChanges(view: View) {
        viewTreeListeners.disable(view)
    }
}

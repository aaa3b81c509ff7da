/*
 * start builds the fragment's screen from the pre-resumed entry under its activity's screen, or
 * from a new one if there is none. It files the screen as a child of the activity's screen, then
 * starts tracking, analytics and touches, and recording when replay is allowed. end finds the open
 * fragment screen by class name and stops the same parts, finishing with tracking and the end
 * time. Both methods share screen memory with ActivityScreenTracking, and the parent id comes from
 * ActivityLifecycleListener.
 */
package com.zalbetia.dxa.core.screen

import androidx.fragment.app.Fragment
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.observers.ActivityLifecycleListener
import com.zalbetia.dxa.core.observers.ViewTreeListeners
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.screen.stores.LastFragmentStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Starts and ends the screen of a fragment. The fragment screen is a child of its activity's
 * screen and takes over its touches and recording while shown.
 */
internal class FragmentScreenTracking(
    private val configService: ConfigService,
    private val viewTreeListeners: ViewTreeListeners,
    private val deviceOrientation: DeviceOrientation,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val screenTracking: ScreenTracking,
    private val screenRecording: ScreenRecording,
    private val screenTouches: ScreenTouches,
    private val screenAnalytics: ScreenAnalytics,
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val validateScreenConsents: ValidateScreenConsents,
    private val sessionMemoryDataSource: SessionMemoryDataSource,
    private val samplingMemoryDataSource: SamplingMemoryDataSource,
    private val lastFragmentStore: LastFragmentStore,
    private val sdkCore: DXASdkCore,
    private val scope: CoroutineScope,
    private val collectionRepository: CollectionRepository,
) {

    /**
     * screenId is the one given when the fragment started, registered as pre-resumed under its
     * activity's screen.
     */
    fun start(fragment: Fragment, startTime: Long, screenId: Long) {
        // A fragment not attached to an activity is skipped, because its parent id and its window
        // both come from the activity.
        val activity = fragment.activity ?: return
        // Returns the activity's own screen id, or creates one if the activity had none yet.
        val parentId = ActivityLifecycleListener.screenIdOf(activity)
        val screenName = fragment.javaClass.simpleName
        // The same checks as for an activity: the name is blocked by config, analytics is not
        // accepted, or the app disabled analytics for this screen name.
        if (configService.currentConfig.dstDisableScreenTracking.contains(screenName) ||
            !validateCustomerConsents.acceptAnalytics() ||
            !validateScreenConsents.acceptAnalyticsForScreen(screenName)
        ) {
            return
        }
        // A pre-resumed entry keeps its other fields. copy then overwrites the type, start time,
        // parent, orientation, session and sampling flag.
        val preResumed = screenMemoryDataSource.getPreResumedScreens(parentId).firstOrNull { it.id == screenId }
        val screen = (preResumed ?: com.zalbetia.dxa.common.internal.models.Screen(id = screenId, name = screenName)).copy(
            type = ScreenType.FRAGMENT,
            startTime = startTime,
            parent = parentId,
            orientation = deviceOrientation.onOrientationChangedFlow.value.value,
            sessionId = sessionMemoryDataSource.get().sessionId,
            postSamplingFlag = samplingMemoryDataSource.postSamplingFlag()
        )
        // Once promoted, the entry leaves the pre-resumed list, so it is not found again on a
        // later start.
        preResumed?.let { screenMemoryDataSource.removePreResumedScreen(it) }
        DXALogger.default.log("🖥 FragmentScreenTracking -> start $screenName ($screenId) in $parentId")
        lastFragmentStore.put(fragment)
        // Filed under the same parent id that ActivityScreenTracking uses for the activity's own
        // screen.
        screenMemoryDataSource.addChild(parentId, screen)
        screenTracking.start(screen)
        screenAnalytics.start(screen)
        screenTouches.start(screen)
        // From now on, touches on the activity window are collected under this fragment screen
        // instead of the activity's screen.
        activity.window?.let { screenTouches.enable(it, screen) }
        val view = activity.window?.decorView?.rootView
        // Recording needs a root view, recording consent, and a sampling result or weighting that
        // allows replay.
        if (view != null && validateCustomerConsents.canCollectReplayData()) {
            viewTreeListeners.enable(view)
            screenRecording.start(activity, screen)
        }
    }

    fun end(fragment: Fragment, endTime: Long) {
        val screenName = fragment.javaClass.simpleName
        // Matched by class simple name, not by id. If two screens of the same fragment class are
        // open, the last one in the map's order is ended. A fragment whose start was blocked has
        // no open screen, so end does nothing for it.
        val screen = screenMemoryDataSource.get().values.lastOrNull {
            it.type == ScreenType.FRAGMENT && it.name == screenName && it.endTime == null
        } ?: return
        DXALogger.default.log("🖥 FragmentScreenTracking -> end $screenName (${screen.id})")
        // Stops the parts in reverse order of start: touches first, then analytics, then
        // recording, and tracking last with the end time.
        fragment.activity?.window?.let { screenTouches.disable(it, screen) }
        screenTouches.end(screen)
        screenAnalytics.end(screen)
        screenRecording.end(screen.id)
        screenTracking.end(screen, endTime)
    }
}

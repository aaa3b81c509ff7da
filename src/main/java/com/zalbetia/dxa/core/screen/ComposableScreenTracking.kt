/*
 * Finds the composable screen that was started most recently and not yet ended, then ends it
 * through ActivityScreenTracking. That call stops its touches, analytics, recording and tracking.
 */
package com.zalbetia.dxa.core.screen

import android.app.Activity
import android.view.View
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource

/**
 * Ends the composable destination in progress; activity tracking does the rest.
 */
internal class ComposableScreenTracking(
    private val activityScreenTracking: ActivityScreenTracking,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
) {
    fun end(
        activity: Activity,
        rootView: View? = activity.window?.decorView?.rootView,
        currentTimestamp: Long = System.currentTimeMillis(),
    ) {
        // Takes the last match in the map's iteration order. If no composable screen is open, the
        // call does nothing.
        val screen = screenMemoryDataSource.get().values.lastOrNull {
            it.type == ScreenType.COMPOSABLE && it.endTime == null
        } ?: return
        activityScreenTracking.end(activity, screen, rootView, currentTimestamp)
    }
}

/*
 * Stops composable tracking when invoked. It cancels the job held in the shared reference, then
 * ends touch and screen tracking for the current activity, if there is one.
 */
package com.zalbetia.dxa.buildercommon

import android.view.View
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.models.Screen
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

private class ComposableTrackingStop(
    private val trackComposablesJob: Ref.ObjectRef<Job?>,
    private val impl: ZalbetiaDXAImpl,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        // The reference is read at call time, so a job assigned to it after construction is still
        // cancelled.
        trackComposablesJob.element?.cancel()
        impl.activityProvider
        ActivityProvider.currentActivity?.let { activity ->
            impl.activityScreenTracking.disableTouches(activity, Screen.mainComposable)
            impl.composableScreenTracking.end(activity, view, System.currentTimeMillis())
        }
    }

}

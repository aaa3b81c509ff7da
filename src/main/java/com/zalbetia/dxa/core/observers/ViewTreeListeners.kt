/*
 * Turns view tree callbacks for draws, window focus changes and scrolls into timestamps emitted on
 * shared flows, but only while the SDK is running and both experience and replay consents allow
 * collection. enable attaches the three listener instances to a view's tree observer, and disable
 * detaches those same instances.
 */
package com.zalbetia.dxa.core.observers

import android.view.View
import android.view.ViewTreeObserver
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.flows.SharedFlowsStore

internal class ViewTreeListeners(
    private val coreSdk: DXASdkCore,
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val sharedFlows: SharedFlowsStore
) {
    /**
     * Listeners are held as fields so that disable removes the very instances enable added; a new
     * lambda at removal time would not match.
     */
    private val onDrawListener = ViewTreeObserver.OnDrawListener {
        val timeInMillis = System.currentTimeMillis()
        if (coreSdk.running
            && validateCustomerConsents.canCollectExperienceData()
            && validateCustomerConsents.canCollectReplayData()
        ) {
            // tryEmit never suspends inside the draw callback, and its result is ignored, so a
            // timestamp that cannot be emitted without suspending is dropped rather than retried.
            sharedFlows.screenshotsMutableSharedFlow.tryEmit(timeInMillis)
        }
    }

    private val onWindowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener {
        val timeInMillis = System.currentTimeMillis()
        DXALogger.default.log("\uD83D\uDCF9  ViewTreeListeners::OnWindowFocusChangeListener")
        if (coreSdk.running
            && validateCustomerConsents.canCollectExperienceData()
            && validateCustomerConsents.canCollectReplayData()
        ) {
            sharedFlows.screenshotsMutableSharedFlow.tryEmit(timeInMillis)
        }
    }

    private val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        val now = System.currentTimeMillis()
        DXALogger.default.log("\uD83D\uDCF9  ViewTreeListeners::OnScrollChangedListener")
        if (coreSdk.running
            && validateCustomerConsents.canCollectExperienceData()
            && validateCustomerConsents.canCollectReplayData()
        ) {
            // One scroll sends the same timestamp to both flows; for example, a scroll at 1000 ms
            // emits 1000 on the screenshot flow and on the scroll flow.
            sharedFlows.screenshotsMutableSharedFlow.tryEmit(now)
            sharedFlows.scrollsMutableSharedFlow.tryEmit(now)
        }
    }

    fun disable(view: View) {
        view.viewTreeObserver?.apply {
            // Only this removal is guarded, so an exception here is logged and the focus and
            // scroll listeners below are still removed.
            try {
                removeOnDrawListener(onDrawListener)
            } catch (exception: Exception) {
                DXALogger.default.log("\uD83D\uDCF9 ViewTreeListeners::disable -> could not remove OnDrawListener!")
            }

            removeOnWindowFocusChangeListener(onWindowFocusChangeListener)
            removeOnScrollChangedListener(onScrollChangedListener)
        }
    }

    fun enable(view: View) {
        view.viewTreeObserver?.apply {
            addOnDrawListener(onDrawListener)
            addOnWindowFocusChangeListener(onWindowFocusChangeListener)
            addOnScrollChangedListener(onScrollChangedListener)
        }
    }
}

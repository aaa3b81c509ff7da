/*
 * Turns the gesture callbacks of an Android GestureDetector into TouchEvent values that other code
 * can collect from a shared flow. The down, scroll, single-tap-up and fling callbacks each check
 * experience data consent first. Only when collection is allowed does the callback convert the
 * MotionEvent with the configured platform type and emit it without suspending. The flow replays
 * its latest event to new collectors until resetTouches clears it. Every callback still returns
 * what the base listener returns.
 */
package com.zalbetia.dxa.core.observers

import android.view.GestureDetector
import android.view.MotionEvent
import com.zalbetia.dxa.common.entity.TouchEvent
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.ext.toTouchEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * platformType is stamped onto every TouchEvent this listener emits.
 */
internal class DXASimpleGestureListener(
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val platformType: PlatformType
) : GestureDetector.SimpleOnGestureListener() {

    // We're using replay (cache) of 1 to store the last touch event emitted by the onTouch gestures of the SDK. With this we're using operations
    // like tryEmit() and resetReplayCache() that are kotlin thread-safe.
    private val mutableSharedFlow = MutableSharedFlow<TouchEvent>(replay = 1)
    /**
     * Read-only view for collectors; a new collector receives the last emitted touch at once
     * unless resetTouches ran after that touch was emitted.
     */
    val onTouchEventSharedFlow: SharedFlow<TouchEvent> = mutableSharedFlow

    override fun onDown(e: MotionEvent): Boolean {
        DXALogger.default.log("\uD83C\uDFAF DxaLifecycleObserver::onDown $e")
        // takeIf yields null when consent is missing, so the let block is skipped and nothing is
        // emitted.
        val eventToSend = e.takeIf { validateCustomerConsents.canCollectExperienceData() }
        eventToSend?.let {
            // tryEmit never suspends, so it can be called directly from the gesture callback.
            mutableSharedFlow.tryEmit(it.toTouchEvent(
                platformType = platformType
            ))
        }
        return super.onDown(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        DXALogger.default.log("\uD83C\uDFAF DxaLifecycleObserver::onScroll $e2")
        val eventToSend = e2.takeIf { validateCustomerConsents.canCollectExperienceData() }
        eventToSend?.let {
            // distanceX and distanceY are the scroll deltas since the previous onScroll call,
            // passed on as absoluteX and absoluteY.
            mutableSharedFlow.tryEmit(
                it.toTouchEvent(
                    absoluteX = distanceX,
                    absoluteY = distanceY,
                    platformType = platformType
                )
            )
        }
        return super.onScroll(e1,e2,distanceX, distanceY)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        DXALogger.default.log("\uD83C\uDFAF DxaLifecycleObserver::onSingleTapUp $e")
        val eventToSend = e.takeIf { validateCustomerConsents.canCollectExperienceData() }
        eventToSend?.let {
            mutableSharedFlow.tryEmit(it.toTouchEvent(
                platformType = platformType
            ))
        }
        return super.onSingleTapUp(e)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        DXALogger.default.log("\uD83C\uDFAF DxaLifecycleObserver::onFling $e2")
        val eventToSend = e2.takeIf { validateCustomerConsents.canCollectExperienceData() }
        eventToSend?.let {
            // Fling velocities are not passed on; the event is converted the same way as a tap.
            mutableSharedFlow.tryEmit(it.toTouchEvent(
                platformType = platformType
            ))
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    /**
     * Reset the cache whenever you do not want the last value stored to be replayed to collectors.
     */
    fun resetTouches() {
        // Only the replayed value is dropped; collectors already subscribed keep receiving later
        // emissions.
        mutableSharedFlow.resetReplayCache()
    }
}

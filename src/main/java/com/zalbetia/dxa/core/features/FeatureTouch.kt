/*
 * Records touch gestures per screen. The window wrapper feeds raw motion events to the gesture
 * detector, and onTouchEvent takes begin, move and end events by their action value. Each event is
 * appended to TouchEventsStore and saved as its own collection in the background. Moves and ends
 * also get scroll offsets derived from ScrollEventsStore, and an end after a move adds an
 * Attention entry. A gesture left without an end is closed with a synthetic end, either when the
 * next begin arrives or when track runs.
 */
package com.zalbetia.dxa.core.features

import android.view.MotionEvent
import android.view.Window
import androidx.core.view.GestureDetectorCompat
import com.zalbetia.dxa.common.entity.Attention
import com.zalbetia.dxa.common.entity.DXACollection
import com.zalbetia.dxa.common.entity.DXACollectionTouchEnd
import com.zalbetia.dxa.common.entity.DXACollectionTouchMove
import com.zalbetia.dxa.common.entity.DXACollectionTouchStart
import com.zalbetia.dxa.common.entity.TouchEvent
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.extensions.disableWindowCallback
import com.zalbetia.dxa.common.extensions.enableWindowCallback
import com.zalbetia.dxa.common.extensions.screenHeight
import com.zalbetia.dxa.common.internal.logic.WindowCallbacksStore
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.event.ScrollAttentionsStore
import com.zalbetia.dxa.core.event.ScrollEventsStore
import com.zalbetia.dxa.core.observers.DXAWindowCallback
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * scrollEventDataSource holds the entries of the current drag, whose last position and offsets
 * feed the distance helpers; scrollAttentionDataSource holds the Attention list per screen.
 */
internal class FeatureTouch(
    private val coreSdk: DXASdkCore,
    private val coroutineScope: CoroutineScope,
    private val touchEventsStore: TouchEventsStore,
    private val scrollAttentionDataSource: ScrollAttentionsStore,
    private val scrollEventDataSource: ScrollEventsStore,
    private val windowCallbacksStore: WindowCallbacksStore,
    private val gestureDetector: GestureDetectorCompat,
    private val sessionDataSource: SessionMemoryDataSource,
    private val collectionRepository: CollectionRepository,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
) {

    /**
     * Wraps whatever callback the window holds now. The screen id and store go to
     * enableWindowCallback so that disable can later remove the wrapper by id.
     */
    fun enable(screenId: Long, screenName: String, window: Window) {
        DXALogger.default.log("🎯 FeatureTouch::enable screenId $screenId screenName $screenName")
        window.callback.let {
            window.enableWindowCallback(
                localCallback = DXAWindowCallbackImpl(it, screenId),
                screenId = screenId,
                windowCallbacksStore = windowCallbacksStore,
            )
        }
    }

    /**
     * screenName is only logged.
     */
    fun disable(screenId: Long, screenName: String, window: Window) {
        DXALogger.default.log("🎯 FeatureTouch::disable screenId $screenId screenName $screenName")
        window.disableWindowCallback(screenId = screenId, windowCallbacksStore = windowCallbacksStore)
    }

    fun onTouchEvent(screenId: Long, touchEvent: TouchEvent) {
        when (touchEvent.action) {
            // A begin while the last stored event is not an end means the previous gesture never
            // ended, so a synthetic end is stored and saved before the new begin.
            CollectionDataType.TOUCH_BEGIN.value -> {
                val touchEventsInScreen = touchEventsStore.get(screenId)
                if (isUpEventMissing(touchEventsInScreen, screenId)) {
                    addMissingUpEvent(touchEventsInScreen, screenId)
                }
                touchEventsStore.put(screenId, touchEvent)
                saveTouchEvent(screenId, touchEvent)
            }
            CollectionDataType.TOUCH_MOVE.value -> {
                val lastEventInStore = touchEventsStore.get(screenId).lastOrNull()
                if (lastEventInStore != null && lastEventInStore.action == CollectionDataType.TOUCH_BEGIN.value) {
                    // First movement after a touch begin: the begin event takes the current scroll offsets
                    val beginEventWithOffset = lastEventInStore.copy(
                        offsetX = scrollEventDataSource.getLastOffsetX(screenId),
                        offsetY = scrollEventDataSource.getLastOffsetY(screenId),
                    )
                    // Clearing first makes the updated begin the first scroll entry of this drag,
                    // which saveScrollAttention reads as the drag's start; the begin is saved a
                    // second time, now carrying offsets.
                    scrollEventDataSource.clear(screenId)
                    touchEventsStore.updateLast(screenId, beginEventWithOffset)
                    saveTouchEvent(screenId, beginEventWithOffset)
                    scrollEventDataSource.put(screenId, beginEventWithOffset)
                }
                // toInt truncates toward zero, so fractional distances are dropped.
                val offsetX = moveDistanceX(touchEvent, screenId).toInt()
                val offsetY = moveDistanceY(touchEvent, screenId).toInt()
                val touchEventWithOffset = touchEvent.copy(
                    offsetX = offsetX,
                    offsetY = offsetY,
                )
                touchEventsStore.put(screenId, touchEventWithOffset)
                // The store and scroll entries carry the computed offsets, while the saved
                // collection is built from the incoming event.
                saveTouchEvent(screenId, touchEvent)
                scrollEventDataSource.put(screenId, touchEventWithOffset)
            }
            CollectionDataType.TOUCH_END.value -> {
                val touchEventsInScreen = touchEventsStore.get(screenId)
                // An end with no earlier event for the screen is dropped.
                val lastEventInStore = touchEventsInScreen.lastOrNull() ?: return
                // An end right after a begin is a tap and gets no offsets or attention. An end
                // after a move gets final offsets and closes the drag with an attention entry. An
                // end after another end matches neither branch and is ignored.
                when (lastEventInStore.action) {
                    CollectionDataType.TOUCH_BEGIN.value -> {
                        touchEventsStore.put(screenId, touchEvent)
                        saveTouchEvent(screenId, touchEvent)
                    }
                    CollectionDataType.TOUCH_MOVE.value -> {
                        val touchEventWithOffset = touchEvent.copy(
                            offsetX = upDistanceX(touchEvent, screenId),
                            offsetY = upDistanceY(touchEvent, screenId),
                        )
                        touchEventsStore.put(screenId, touchEventWithOffset)
                        saveTouchEvent(screenId, touchEvent)
                        scrollEventDataSource.put(screenId, touchEventWithOffset)
                        saveScrollAttention(touchEventWithOffset, screenId)
                    }
                }
            }
        }
    }

    /**
     * Saves every stored event for the screen in one batch, using the event time as both id and
     * offset, unlike saveTouchEvent, which uses event.id and the time since screen start.
     */
    suspend fun track(screenId: Long) {
        // This copy is taken before the synthetic end is added, so that end is not in the batch;
        // it is saved only through addMissingUpEvent.
        val touchEvents = touchEventsStore.get(screenId)
        if (isUpEventMissing(touchEvents, screenId)) {
            addMissingUpEvent(touchEvents, screenId)
        }

        DXALogger.default.log("🎯 FeatureTouch::track method called for screenId $screenId ")
        val touchCollections = touchEvents.map { event ->
            when (event.action) {
                CollectionDataType.TOUCH_BEGIN.value -> DXACollectionTouchStart(
                    id = event.eventTimeInMillis,
                    d = listOf(event),
                    o = event.eventTimeInMillis
                )
                CollectionDataType.TOUCH_MOVE.value -> DXACollectionTouchMove(
                    id = event.eventTimeInMillis,
                    d = listOf(event),
                    o = event.eventTimeInMillis
                )
                else -> DXACollectionTouchEnd(
                    id = event.eventTimeInMillis,
                    d = listOf(event),
                    o = event.eventTimeInMillis
                )
            }
        }
        collectionRepository.saveAll(screenId, touchCollections)
    }

    /**
     * Example: incoming offsetX -3, last scroll x 100, event x 80 and last offset 50 give -1 * 20
     * + 50 = 30. A null or zero offsetX makes the sign 0, so the result is just the last offset.
     */
    private fun moveDistanceX(
        event: TouchEvent,
        screenId: Long,
    ): Double {
        val offsetX = event.offsetX ?: 0
        val totalOffsetX = scrollEventDataSource.getLastOffsetX(screenId).toDouble()
        return (Math.signum(offsetX.toDouble()) * Math.abs(scrollEventDataSource.getLastX(screenId) - event.x)) +
            totalOffsetX
    }

    /**
     * The sign comes from the running offset, not the event. Example: running offset 30, last x 80
     * and event x 70 give 30 + 10 = 40; a running offset of 0 stays 0.
     */
    private fun upDistanceX(
        event: TouchEvent,
        screenId: Long,
    ): Int {
        val totalOffsetX = scrollEventDataSource.getLastOffsetX(screenId)
        return totalOffsetX + (
            Math.signum(totalOffsetX.toDouble()) * Math.abs(scrollEventDataSource.getLastX(screenId) - event.x)
            ).toInt()
    }

    /**
     * Same rule as moveDistanceX, on the y axis.
     */
    private fun moveDistanceY(
        event: TouchEvent,
        screenId: Long,
    ): Double {
        val offsetY = event.offsetY ?: 0
        val totalOffsetY = scrollEventDataSource.getLastOffsetY(screenId).toDouble()
        return (Math.signum(offsetY.toDouble()) * Math.abs(scrollEventDataSource.getLastY(screenId) - event.y)) +
            totalOffsetY
    }

    /**
     * Same rule as upDistanceX, on the y axis.
     */
    private fun upDistanceY(
        event: TouchEvent,
        screenId: Long,
    ): Int {
        val totalOffsetY = scrollEventDataSource.getLastOffsetY(screenId)
        return totalOffsetY + (
            Math.signum(totalOffsetY.toDouble()) * Math.abs(scrollEventDataSource.getLastY(screenId) - event.y)
            ).toInt()
    }

    /**
     * Finishes the previous attention entry and opens a new one. Example: a last entry with fT
     * 1000 and a first scroll entry at 1500 set that entry's fT to 500 in place; then a new entry
     * gets the last y offset, the screen height and this event's time.
     */
    private fun saveScrollAttention(event: TouchEvent, screenId: Long) {
        val lastAttentionScrollEvent = scrollAttentionDataSource.get(screenId).lastOrNull()
        val firstUpTouchEvent = scrollEventDataSource.get(screenId).firstOrNull()
        if (lastAttentionScrollEvent != null && firstUpTouchEvent != null) {
            lastAttentionScrollEvent.fT = firstUpTouchEvent.eventTimeInMillis - lastAttentionScrollEvent.fT
        }
        scrollAttentionDataSource.put(
            screenId,
            Attention(
                scrollEventDataSource.getLastOffsetY(screenId),
                coreSdk.appContext.screenHeight,
                event.eventTimeInMillis
            )
        )
    }

    /**
     * Returns at once, and the screen start time is read only when the coroutine runs. Example: an
     * event at 5200 with last screen start 5000 gives o = 200.
     */
    private fun saveTouchEvent(screenId: Long, event: TouchEvent) {
        coroutineScope.launch(coreSdk.dispatchers.io) {
            val sessionStartTime = screenMemoryDataSource.getLast().startTime
            val frameCollection: DXACollection = when (event.action) {
                CollectionDataType.TOUCH_BEGIN.value -> DXACollectionTouchStart(
                    id = event.id,
                    d = listOf(event),
                    o = event.eventTimeInMillis - sessionStartTime
                )
                CollectionDataType.TOUCH_MOVE.value -> DXACollectionTouchMove(
                    id = event.id,
                    d = listOf(event),
                    o = event.eventTimeInMillis - sessionStartTime
                )
                else -> DXACollectionTouchEnd(
                    id = event.id,
                    d = listOf(event),
                    o = event.eventTimeInMillis - sessionStartTime
                )
            }
            collectionRepository.save(screenId, frameCollection)
        }
    }

    /**
     * An empty list never counts as missing an end; any other last action than end does.
     */
    private fun isUpEventMissing(events: List<TouchEvent>, screenId: Long): Boolean {
        val lastEvent = events.lastOrNull()
        return if (lastEvent != null) {
            DXALogger.default.log("🎯 FeatureTouch::isUpEventMissing method called for screenId $screenId events $events ")
            lastEvent.action != CollectionDataType.TOUCH_END.value
        } else {
            false
        }
    }

    /**
     * The synthetic end keeps the last event's position and offsets and is dated one millisecond
     * later, so 2000 becomes 2001 and it sorts after that event. It also adds an attention entry.
     */
    private fun addMissingUpEvent(events: List<TouchEvent>, screenId: Long) {
        val lastEvent = events.lastOrNull()
        if (lastEvent != null) {
            DXALogger.default.log("🎯 FeatureTouch::addMissingUpEvent method called for screenId $screenId events $events ")
            val upEvent = lastEvent.copy(
                action = CollectionDataType.TOUCH_END.value,
                eventTimeInMillis = lastEvent.eventTimeInMillis + 1,
            )
            touchEventsStore.put(screenId, upEvent)
            saveTouchEvent(screenId, upEvent)
            saveScrollAttention(upEvent, screenId)
        }
    }

    /**
     * As an inner class, it reads the SDK state, session and gesture detector of the enclosing
     * FeatureTouch.
     */
    inner class DXAWindowCallbackImpl(
        localCallback: Window.Callback,
        val screenId: Long,
    ) : DXAWindowCallback(localCallback) {

        /**
         * The detector gets events only while the SDK runs and the session platform is not
         * Flutter, but the base dispatch runs for every event and its result is returned.
         */
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (coreSdk.running && sessionDataSource.get().platform.type != PlatformType.FLUTTER) {
                gestureDetector.onTouchEvent(event)
            }
            return super.dispatchTouchEvent(event)
        }
    }
}

/*
 * Keeps each screen's touch events in arrival order, one synchronized list per screen id in a
 * concurrent map; get returns copies.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.entity.TouchEvent
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal class TouchEventsStore {

    private val touchEvents = ConcurrentHashMap<Long, MutableList<TouchEvent>>()

    fun get(screenId: Long) = touchEvents[screenId]?.toList() ?: emptyList<TouchEvent>()

    fun put(screenId: Long, touchEvent: TouchEvent) {
        // compute makes create-or-append atomic, so a list starts with one event and is never
        // empty, which updateLast's last-index write relies on.
        touchEvents.compute(screenId) { _, events ->
            events?.apply { add(touchEvent) } ?: Collections.synchronizedList(mutableListOf(touchEvent))
        }
    }

    fun updateLast(screenId: Long, touchEvent: TouchEvent) {
        val events = touchEvents[screenId]
        events?.let {
            it[it.lastIndex] = touchEvent
        }
    }

    fun clear(screenId: Long) {
        touchEvents.remove(screenId)
    }
}

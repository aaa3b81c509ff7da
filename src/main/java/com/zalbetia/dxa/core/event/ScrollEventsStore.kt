/*
 * Keeps an in-memory list of touch events per id, appended by put and dropped by clear. get
 * returns an empty list for unknown ids, and the getLast getters read the most recent event,
 * giving 0 when the id has none.
 */
package com.zalbetia.dxa.core.event

import com.zalbetia.dxa.common.entity.TouchEvent

class ScrollEventsStore {
    private val scrollEvent = mutableMapOf<Long, List<TouchEvent>>()

    fun clear(id: Long) {
        scrollEvent.remove(
            key = id
        )
    }

    fun get(id: Long) = scrollEvent[id] ?: emptyList()

    fun getLastX(id: Long) = scrollEvent[id]?.lastOrNull()?.x ?: 0

    fun getLastY(id: Long) = scrollEvent[id]?.lastOrNull()?.y ?: 0

    fun getLastOffsetX(id: Long) = scrollEvent[id]?.lastOrNull()?.offsetX ?: 0

    fun getLastOffsetY(id: Long) = scrollEvent[id]?.lastOrNull()?.offsetY ?: 0

    fun put(id: Long, touchEvent: TouchEvent) {
        // Builds a new list with the event at the end instead of changing the stored one.
        scrollEvent[id] = scrollEvent[id].orEmpty().plus(touchEvent)
    }
}

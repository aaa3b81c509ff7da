package com.zalbetia.dxa.core.screen.stores

/**
 * Position of each screen in the session: the first screen put gets 1, the next 2, and so on.
 * reset starts the count again for a new session.
 */
class ScreenIndexesStore {

    private val indexes = mutableMapOf<Long, Int>()
    private var lastIndex = 0

    /**
     * A screen that already has an index keeps it.
     */
    @Synchronized
    fun put(id: Long) {
        if (!indexes.containsKey(id)) {
            lastIndex += 1
            indexes[id] = lastIndex
        }
    }

    @Synchronized
    fun get(id: Long): Int? = indexes[id]

    @Synchronized
    fun clear(id: Long) {
        indexes.remove(id)
    }

    /**
     * Drops the stored indexes but keeps counting, so later screens still get new positions.
     */
    @Synchronized
    fun clean() {
        indexes.clear()
    }

    @Synchronized
    fun reset() {
        indexes.clear()
        lastIndex = 0
    }
}

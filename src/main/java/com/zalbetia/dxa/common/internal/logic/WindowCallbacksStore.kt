/*
 * Keeps window callbacks keyed by a number, with one entry per key.
 */
package com.zalbetia.dxa.common.internal.logic

import android.view.Window

class WindowCallbacksStore {

    /**
     * Values are typed nullable, but put only ever stores non-null callbacks.
     */
    private val callbacks: MutableMap<Long, Window.Callback?> = mutableMapOf()

    operator fun get(key: Long): Window.Callback? {
        return callbacks[key]
    }

    /**
     * Returns the live backing map, not a snapshot, so later put or clear calls show through it.
     */
    fun get(): Map<Long, Window.Callback?> {
        return callbacks
    }

    fun clear(key: Long) {
        callbacks.remove(key)
    }

    fun put(key: Long, windowCallback: Window.Callback) {
        callbacks[key] = windowCallback
    }
}

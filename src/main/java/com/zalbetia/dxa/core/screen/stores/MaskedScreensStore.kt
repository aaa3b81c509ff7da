package com.zalbetia.dxa.core.screen.stores

import android.graphics.Rect
import android.view.View

/**
 * What to mask by hand: views per screen name, and screen areas per composable key.
 */
class MaskedScreensStore {

    private val views = mutableMapOf<String, List<View>>()
    private val areas = mutableMapOf<String, Rect>()

    @Synchronized
    fun put(key: String, rect: Rect) {
        areas[key] = rect
    }

    @Synchronized
    fun put(screenName: String, views: List<View>) {
        this.views[screenName] = (this.views[screenName].orEmpty() + views).distinct()
    }

    @Synchronized
    fun delete(key: String) {
        areas.remove(key)
    }

    @Synchronized
    fun delete(screenName: String, views: List<View>) {
        this.views[screenName] = this.views[screenName].orEmpty() - views.toSet()
    }

    @Synchronized
    fun getAll(screenName: String): List<View> = views[screenName].orEmpty()

    @Synchronized
    fun getAll(): List<Rect> = areas.values.toList()

    /**
     * Removes the views masked on the screen.
     */
    @Synchronized
    fun clear(screenName: String) {
        views.remove(screenName)
    }

    /**
     * Removes every composable area.
     */
    @Synchronized
    fun clear() {
        areas.clear()
    }
}

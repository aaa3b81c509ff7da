package com.zalbetia.dxa.core.utils.screenshot

import android.text.StaticLayout

/**
 * Placeholder text layouts already built, by key, so each is laid out once.
 */
internal object StaticLayoutCache {
    private val layouts = mutableMapOf<String, StaticLayout>()

    @Synchronized
    fun get(key: String): StaticLayout? = layouts[key]

    @Synchronized
    fun set(key: String, layout: StaticLayout) {
        layouts[key] = layout
    }
}

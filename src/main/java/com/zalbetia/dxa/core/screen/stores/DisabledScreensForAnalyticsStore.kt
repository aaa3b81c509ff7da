package com.zalbetia.dxa.core.screen.stores

/**
 * Names of the screens the app excluded from analytics (and so from recording).
 */
class DisabledScreensForAnalyticsStore {

    private val screens = mutableSetOf<String>()

    @Synchronized
    fun put(screenName: String) {
        screens.add(screenName)
    }

    @Synchronized
    fun contains(screenName: String): Boolean = screens.contains(screenName)
}

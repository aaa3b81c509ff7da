package com.zalbetia.dxa.core.screen.stores

/**
 * Names of the screens the app excluded from recording.
 */
class DisabledScreenForRecordingStore {

    private val screens = mutableSetOf<String>()

    @Synchronized
    fun put(screenName: String) {
        screens.add(screenName)
    }

    @Synchronized
    fun contains(screenName: String): Boolean = screens.contains(screenName)
}

package com.zalbetia.dxa.core.features

/**
 * How many times the app came to the foreground in this process.
 */
object FeatureLifecycle {
    @Volatile
    var appLaunches: Int = 0
        private set

    @Synchronized
    fun incrementAppLaunches() {
        appLaunches += 1
    }
}

/*
 * Starts feature error tracking on the impl, then initializes its global listeners, in that order.
 */
package com.zalbetia.dxa.buildercommon

import kotlinx.coroutines.CoroutineScope

internal class StartTrackingCoroutine(
    private val impl: ZalbetiaDXAAllPlatformsImpl
) {
    suspend fun invoke(scope: CoroutineScope){
        impl.featureErrorAnalytics.startTracking()

        // Initialize global listeners
        impl.initializeGlobalListeners.invoke()

    }
}

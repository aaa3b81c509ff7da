/*
 * Adds screen names to the two stores that ValidateScreenConsents reads. A name in the analytics
 * store also blocks recording, because acceptRecordingForScreen requires analytics. The trackers
 * compare against the class simple name of the activity or fragment, so the name given must match
 * that.
 */
package com.zalbetia.dxa.core.screen

import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.screen.stores.DisabledScreenForRecordingStore
import com.zalbetia.dxa.core.screen.stores.DisabledScreensForAnalyticsStore

/**
 * Excludes screens, by name, from analytics or from recording for the rest of the session.
 */
class DisableScreenConsent(
    private val disabledScreensForAnalyticsStore: DisabledScreensForAnalyticsStore,
    private val disabledScreenForRecordingStore: DisabledScreenForRecordingStore,
) {
    fun disableAnalyticsForScreen(screenName: String) {
        DXALogger.default.log("DisableScreenConsent -> analytics disabled for $screenName")
        disabledScreensForAnalyticsStore.put(screenName)
    }

    fun disableRecordingForScreen(screenName: String) {
        DXALogger.default.log("DisableScreenConsent -> recording disabled for $screenName")
        disabledScreenForRecordingStore.put(screenName)
    }
}

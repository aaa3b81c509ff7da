package com.zalbetia.dxa.core.screen

import com.zalbetia.dxa.core.screen.stores.DisabledScreenForRecordingStore
import com.zalbetia.dxa.core.screen.stores.DisabledScreensForAnalyticsStore

/**
 * Whether the app let a screen be analysed and recorded; a screen without analytics is not
 * recorded either.
 */
class ValidateScreenConsents(
    private val disabledScreensForAnalyticsStore: DisabledScreensForAnalyticsStore,
    private val disabledScreenForRecordingStore: DisabledScreenForRecordingStore,
) {
    fun acceptAnalyticsForScreen(screenName: String): Boolean =
        !disabledScreensForAnalyticsStore.contains(screenName)

    fun acceptRecordingForScreen(screenName: String): Boolean =
        acceptAnalyticsForScreen(screenName) && !disabledScreenForRecordingStore.contains(screenName)
}

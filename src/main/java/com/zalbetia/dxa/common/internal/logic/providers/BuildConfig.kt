package com.zalbetia.dxa.common.internal.logic.providers

/**
 * Version of this SDK, as the build would generate it.
 */
internal object BuildConfig {
    const val VERSION_NAME = "1.0.0"
}

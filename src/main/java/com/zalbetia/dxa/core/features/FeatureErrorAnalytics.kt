/*
 * Starts and stops the crash reporter. Both methods check isInitialized first, so calling either
 * one twice does nothing the second time.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.errors.DXACrashReporter

/**
 * Crash reporting: the crash reporter handles uncaught exceptions while the config enables it.
 */
internal class FeatureErrorAnalytics(
    private val dxaCrashReporter: DXACrashReporter,
    private val configService: ConfigService
) {
    fun startTracking() {
        // A config with crash reporting turned off never starts the reporter, and a reporter that
        // is already running is not initialised again.
        if (configService.currentConfig.crashReporterEnabled && !dxaCrashReporter.isInitialized) {
            DXALogger.default.log("🐞 FeatureErrorAnalytics -> start tracking")
            dxaCrashReporter.initialize()
        }
    }

    /**
     * The current config is not checked here, so a reporter that was started under an earlier
     * config is still stopped.
     */
    fun stopTracking() {
        if (dxaCrashReporter.isInitialized) {
            DXALogger.default.log("🐞 FeatureErrorAnalytics -> stop tracking")
            dxaCrashReporter.stop()
        }
    }
}

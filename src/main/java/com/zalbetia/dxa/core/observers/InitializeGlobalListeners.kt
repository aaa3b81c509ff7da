/*
 * Turns the SDK lifecycle listener on or off from the current config. It is enabled only when the
 * user consents accept analytics and the core is running; otherwise it is disabled.
 */
package com.zalbetia.dxa.core.observers

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import kotlinx.coroutines.withContext

internal class InitializeGlobalListeners(
    private val coreSdk: DXASdkCore,
    private val dxaLifecycleObserver: DXALifecycleObserver,
    private val configService: ConfigService
) {

    suspend operator fun invoke() {
        val userConsents = configService.currentConfig.userConsents
        DXALogger.default.log("InitializeGlobalListeners.invoke method called CustomerConsentMemoryDataSource.customerConsent: $userConsents")

        // If either check fails, the listener is disabled. For example, consent given while the
        // core is stopped still disables it, so calling invoke again after a change brings it in
        // line.
        if (userConsents.acceptAnalytics() && coreSdk.running) {
            DXALogger.default.log("enable screen record")

            // withContext suspends the caller until the change is done on the ui dispatcher.
            withContext(coreSdk.dispatchers.ui) {
                coreSdk.enableDxaLifecycleListener(dxaLifecycleObserver)
            }
        } else {
            DXALogger.default.log("disable screen record")

            withContext(coreSdk.dispatchers.ui) {
                coreSdk.disableDxaLifecycleListener(dxaLifecycleObserver)
            }
        }
    }
}

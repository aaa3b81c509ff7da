/*
 * Reacts to each SDK config from a flow by computing four version-block flags once, then using
 * them to decide the event-bus subscription, whether to stop or start the SDK, and whether the
 * batch upload loop runs. A config that came from neither cache nor default is treated as fresh,
 * and several steps act only on such a config. It ends by stamping the latest screen with the
 * sampling flag and calling sessionURLAboutSampling.
 */
package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigCollector(
    private val impl: ZalbetiaDXAAllPlatformsImpl,
    private val platform: Multiplatform,
    private val appVersion: String,
    private val dxaConfig: DXAConfig
) : FlowCollector<SdkConfig> {
    override suspend fun emit(value: SdkConfig) {

        val config = value

        val shouldSdkStopBySDKNativeVersion =
            impl.shouldSdkStopBySDKNativeVersion(
                sdkConfig = config
            )
        val shouldSdkStopBySDKHybridVersion =
            impl.shouldSdkStopBySDKHybridVersion(
                sdkConfig = config,
                multiplatform = platform
            )

        val shouldSdkStopByAppNativeVersion =
            impl.shouldSdkStopByAppNativeVersion(sdkConfig = config, customerAppVersion = appVersion)
        val shouldSdkStopByAppHybridVersion =
            impl.shouldSdkStopByAppHybridVersion(
                sdkConfig = config,
                platformType = platform.type,
                customerAppVersion = appVersion
            )

        // A false usingCacheOrDefault means a fresh config. Both the unsubscribe branch and the
        // start of the batch loop depend on this value.
        val isFirstExecutionTime: Boolean = impl.configService.usingCacheOrDefault.not()

        val allowBridgeCommunication = config.allowBridgeCommunication
        val acceptAnalytics = config.userConsents.acceptAnalytics()
        val samplingResult = impl.samplingResultStore.get()
        // Logging is needed when the stored sampling result allows either experience or analysis
        // data.
        val mustLog = samplingResult.isExperienceDataCollectable || samplingResult.isAnalysisDataCollectable

        // region Bridge subscription
        val mustSubscribeToBridge = isFirstExecutionTime // if using cache, that means that there is no network connectivity
                && allowBridgeCommunication
                && acceptAnalytics
                && mustLog
                && shouldSdkStopBySDKNativeVersion.not()
                && shouldSdkStopBySDKHybridVersion.not()
                && shouldSdkStopByAppNativeVersion.not()
                && shouldSdkStopByAppHybridVersion.not()

        // All eight conditions must hold. For example, a blocked app version alone keeps the
        // bridge off even with consent and sampling granted.
        if (mustSubscribeToBridge) {
            // The guard prevents a second subscription on repeated emissions.
            if (impl.eventBusSubscriptionManager.isSubscribed.not()) {
                impl.eventBusSubscriptionManager.subscribe()
            }

            // region Emitting Lead Id, only if it's online. Does not make sense to emit while offline, since it was not updated
            impl.createSession.shouldEmitLeadId {
                if (it) impl.leadIdEventEmitter.emit(impl.createSession.getLeadId())
                false
            }

            // region Emitting Session Id, only if it's online. Does not make sense to emit while offline, since it was not updated
            impl.createSession.shouldEmitSessionId {
                if (it) impl.sidUpdatedEventEmitter.emit(impl.createSession.getSessionId())
                false
            }
        } else if(isFirstExecutionTime){
            impl.eventBusSubscriptionManager.unsubscribe()
        }

        // region Stopping SDK
        // Stop SDK due to incompatible SDK, if SDK is already running
        if (impl.coreSdk.running && (shouldSdkStopBySDKNativeVersion || shouldSdkStopBySDKHybridVersion)) {
            DXALogger.default.log(
                "This version of the SDK has been blocked",
                level = LogLevel.PUBLIC
            )
            impl.stopSdk()
        }
        // Stop SDK due to incompatible app, if SDK is already running
        else if (impl.coreSdk.running
            && (shouldSdkStopByAppNativeVersion || shouldSdkStopByAppHybridVersion)
        ) {
            DXALogger.default.log(
                "This version of the app has been blocked",
                level = LogLevel.PUBLIC
            )
            impl.stopSdk()
        }
        // Start SDK due to valid config, platform and SDK is not already running
        else if(!impl.coreSdk.running &&
            !shouldSdkStopBySDKNativeVersion &&
            !shouldSdkStopBySDKHybridVersion &&
            !shouldSdkStopByAppNativeVersion &&
            !shouldSdkStopByAppHybridVersion){
            DXALogger.default.log("⚙️ New config enables SDK, starting!")
            impl.startSdk(
                dxaConfig, platform
            )
        }


        // Consent here is read from configService.currentConfig rather than the emitted value.
        // Bridge permission and sampling are ignored.
        if (isFirstExecutionTime
            && !shouldSdkStopBySDKNativeVersion
            && !shouldSdkStopBySDKHybridVersion
            && !shouldSdkStopByAppNativeVersion
            && !shouldSdkStopByAppHybridVersion
            && impl.configService.currentConfig.userConsents.acceptAnalytics()
        ) {
            impl.batchOrchestrator.startLoop()
            impl.uploadPreviousSessions.uploadPreviousSessions()
        } else {
            // A cached or default config, or any block, stops the loop.
            impl.batchOrchestrator.stopLoop()
        }

        // Only the last entry of the screen map gets the flag. An empty map skips this step.
        impl.screenInfoDataSource.get().values.toList().lastOrNull()?.let { screen ->
            screen.postSamplingFlag = impl.samplingDataSource.postSamplingFlag()
        }

        impl.sessionURLAboutSampling()
    }
}

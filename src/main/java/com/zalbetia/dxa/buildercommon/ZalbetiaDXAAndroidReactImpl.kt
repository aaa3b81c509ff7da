/*
 * Every dependency goes straight to ZalbetiaDXAAllPlatformsImpl, and only the last-activity store
 * and the activity screen tracker are kept as fields here, so the other names used in the methods
 * come from the superclass. Manual screen calls run at once on the caller's thread. Both
 * startScreen and stopScreen treat the last stored screen whose endTime is still null as the one
 * in progress. Masking calls instead launch into the SDK session scope and read consent only when
 * that coroutine runs, so a consent change between the call and the run decides the outcome.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.extensions.acceptAnalyticsAndRecording
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.logic.providers.SDKVersionProvider
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.common.log.FileLogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.core.bridge.EventBusSubscriptionManager
import com.zalbetia.dxa.core.bridge.emitter.LeadIdEventEmitter
import com.zalbetia.dxa.core.bridge.emitter.SidUpdatedEventEmitter
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.features.FeatureAppError
import com.zalbetia.dxa.core.features.FeatureCustomDimension
import com.zalbetia.dxa.core.features.FeatureErrorAnalytics
import com.zalbetia.dxa.core.features.FeatureGoal
import com.zalbetia.dxa.core.features.FeatureHttpError
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import com.zalbetia.dxa.core.observers.DXALifecycleObserver
import com.zalbetia.dxa.core.observers.InitializeGlobalListeners
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.core.observers.UploadPreviousSessions
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.ActivityScreenTracking
import com.zalbetia.dxa.core.screen.DisableScreenConsent
import com.zalbetia.dxa.core.screen.ScreenTracking
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.LastActivityStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The Android and React Native layer over the common implementation: manual screens on the
 * current activity and the masking calls that take views.
 */
internal open class ZalbetiaDXAAndroidReactImpl(
    sdkSession: CoroutineScope,
    coreSdk: DXASdkCore,
    sessionDataSource: SessionMemoryDataSource,
    featureCustomDimension: FeatureCustomDimension,
    featureErrorAnalytics: FeatureErrorAnalytics,
    featureGoal: FeatureGoal,
    featureHttpError: FeatureHttpError,
    featureAppError: FeatureAppError,
    initializeGlobalListeners: InitializeGlobalListeners,
    samplingDataSource: SamplingMemoryDataSource,
    samplingResultStore: SamplingResultStore,
    validateSampling: ValidateSampling,
    createSession: CreateSession,
    disableScreenConsent: DisableScreenConsent,
    screenInfoDataSource: ScreenMemoryDataSource,
    validateScreenConsents: ValidateScreenConsents,
    localLeadId: LocalLeadId,
    configService: ConfigService,
    appVersionProvider: SDKVersionProvider,
    activityProvider: ActivityProvider,
    featureSessionReplay: FeatureSessionReplay,
    deviceOrientation: DeviceOrientation,
    dxaLifecycleObserver: DXALifecycleObserver,
    screenTracking: ScreenTracking,
    fileLogger: FileLogger,
    batchOrchestrator: BatchOrchestrator,
    uploadPreviousSessions: UploadPreviousSessions,
    private val lastActivityStore: LastActivityStore,
    private val activityScreenTracking: ActivityScreenTracking,
    autoMaskingStore: AutoMaskingStore,
    sessionRepository: SessionRepository,
    collectionRepository: CollectionRepository,
    screenMemoryDataSource: ScreenMemoryDataSource,
    eventBusSubscriptionManager: EventBusSubscriptionManager,
    sidUpdatedEventEmitter: SidUpdatedEventEmitter,
    leadIdEventEmitter: LeadIdEventEmitter,
) : ZalbetiaDXAAllPlatformsImpl(
    localLeadId = localLeadId,
    createSession = createSession,
    featureErrorAnalytics = featureErrorAnalytics,
    initializeGlobalListeners = initializeGlobalListeners,
    sdkSession = sdkSession,
    coreSdk = coreSdk,
    sessionDataSource = sessionDataSource,
    featureCustomDimension = featureCustomDimension,
    featureGoal = featureGoal,
    featureHttpError = featureHttpError,
    featureAppError = featureAppError,
    samplingDataSource = samplingDataSource,
    samplingResultStore = samplingResultStore,
    validateSampling = validateSampling,
    disableScreenConsent = disableScreenConsent,
    screenInfoDataSource = screenInfoDataSource,
    validateScreenConsents = validateScreenConsents,
    configService = configService,
    appVersionProvider = appVersionProvider,
    activityProvider = activityProvider,
    featureSessionReplay = featureSessionReplay,
    dxaLifecycleObserver = dxaLifecycleObserver,
    deviceOrientation = deviceOrientation,
    screenTracking = screenTracking,
    fileLogger = fileLogger,
    batchOrchestrator = batchOrchestrator,
    uploadPreviousSessions = uploadPreviousSessions,
    sessionRepository = sessionRepository,
    autoMaskingStore = autoMaskingStore,
    screenMemoryDataSource = screenMemoryDataSource,
    collectionRepository = collectionRepository,
    eventBusSubscriptionManager = eventBusSubscriptionManager,
    sidUpdatedEventEmitter = sidUpdatedEventEmitter,
    leadIdEventEmitter = leadIdEventEmitter,
), ZalbetiaDXAAndroidReact {

    /**
     * Logs the call, then starts crash reporting and the global listeners.
     */
    internal suspend fun runInitialization() = coroutineScope {
        // Both steps receive this coroutineScope, so any coroutine they launch in it is a child,
        // and runInitialization suspends until those children finish. The log step is invoked
        // first.
        InitLogCoroutine().invoke(this)
        StartTrackingCoroutine(this@ZalbetiaDXAAndroidReactImpl).invoke(this)
    }

    /**
     * Ends the screen in progress and starts the named one on the current activity, at the given
     * time. Without an activity or analytics consent nothing happens.
     */
    open fun startScreen(name: String, timestamp: Long) {
        // Prefers the activity kept in lastActivityStore and falls back to the provider's current
        // one. With neither, the call does nothing and no screen is ended.
        val activity = lastActivityStore.get() ?: activityProvider.currentActivity ?: return
        // Consent is checked after the activity lookup and before any screen change: with NONE the
        // open screen stays open and no new one starts.
        if (!configService.currentConfig.userConsents.acceptAnalytics()) return
        // The open screen is the last entry, in the map's iteration order, whose endTime is null.
        // With no such entry, only the new screen is started.
        screenInfoDataSource.get().values.lastOrNull { it.endTime == null }?.let {
            // Ends at the same timestamp the new screen starts with, so screens leave no gap:
            // startScreen("Cart", 1000) ends the open "Home" at 1000 and starts "Cart" at 1000.
            activityScreenTracking.end(activity, it.name, timestamp)
        }
        // Manual screens are always recorded as ACTIVITY type, whatever the name stands for.
        activityScreenTracking.start(activity, screenName = name, type = ScreenType.ACTIVITY, currentTimestamp = timestamp)
    }

    override fun startNewScreen(name: String) {
        startScreen(name, System.currentTimeMillis())
    }

    override fun stopScreen() {
        // Unlike startScreen, this takes the activity only from lastActivityStore, with no
        // fallback to the provider, and it checks no consent before ending the screen.
        val activity = lastActivityStore.get() ?: return
        // Without an open screen it returns quietly, so a second stopScreen in a row ends nothing.
        val screen = screenInfoDataSource.get().values.lastOrNull { it.endTime == null } ?: return
        DXALogger.default.log("stopScreen method called for ${screen.name}")
        // No new screen starts, so no manual screen is open until startScreen runs again.
        activityScreenTracking.end(activity, screen.name, System.currentTimeMillis())
    }

    override fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        // Duplicates are dropped first, keeping first-seen order: [TEXT_VIEW, TEXT_VIEW, DIALOG]
        // becomes [TEXT_VIEW, DIALOG]. An empty list is passed on as empty.
        featureSessionReplay.enableAutoMasking(viewTypes.distinct())
    }

    override fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        featureSessionReplay.disableAutoMasking(viewTypes.distinct())
    }

    override fun mask(activity: Activity, views: List<View>) {
        // Returns at once, and the work runs later in the SDK session scope.
        sdkSession.launch {
            // Only ANALYTICS_AND_RECORDING passes; under ANALYTICS or NONE the views are left as
            // they are.
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                // Views are keyed by the activity's simple class name, for example "MainActivity",
                // so every instance of one activity class shares a key.
                featureSessionReplay.mask(activity.javaClass.simpleName, views)
            }
        }
    }

    override fun unmask(activity: Activity, views: List<View>) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                // Uses the same simple-class-name key as mask, so it reaches views masked from any
                // activity of that class.
                featureSessionReplay.unmask(activity.javaClass.simpleName, views)
            }
        }
    }
}

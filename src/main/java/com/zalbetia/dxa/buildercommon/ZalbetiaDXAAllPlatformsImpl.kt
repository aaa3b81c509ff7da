/*
 * Serves as the SDK's public entry point: it starts and stops collection, sends goals, custom
 * dimensions and errors, applies per-screen opt-outs, and handles consent, retention, session
 * links and WebView parameters. Most work is launched on the shared sdkSession scope and is gated
 * by coreSdk.running, which startSdk sets and stopSdk clears. initialize comes first: it creates
 * the session, loads the configuration, checks blocked SDK and app versions, starts or stops the
 * SDK, and then keeps listening for configuration updates. Event senders resolve the most recent
 * screen and forward data only when both global and per-screen analytics consent allow it.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.entity.CustomDimensionBoolean
import com.zalbetia.dxa.common.entity.CustomDimensionDouble
import com.zalbetia.dxa.common.entity.CustomDimensionInt
import com.zalbetia.dxa.common.entity.CustomDimensionString
import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingType
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.logic.providers.SDKVersionProvider
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.internal.models.SdkConfig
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
import com.zalbetia.dxa.core.networking.DXANetworkInterceptor
import com.zalbetia.dxa.core.observers.ActivityLifecycleListener
import com.zalbetia.dxa.core.observers.DXALifecycleObserver
import com.zalbetia.dxa.core.observers.InitializeGlobalListeners
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.core.observers.UploadPreviousSessions
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.DisableScreenConsent
import com.zalbetia.dxa.core.screen.ScreenTracking
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.SessionRepository
import java.io.File
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.Interceptor

/**
 * Every collaborator is injected through the constructor, and the class keeps only three pieces of
 * its own state: the session-URL callback, the configuration listener job and the retention flag.
 * Being open lets startSdk and stopSdk be overridden.
 */
internal open class ZalbetiaDXAAllPlatformsImpl(
    val localLeadId: LocalLeadId,
    val createSession: CreateSession,
    val featureErrorAnalytics: FeatureErrorAnalytics,
    val initializeGlobalListeners: InitializeGlobalListeners,
    val sdkSession: CoroutineScope,
    val coreSdk: DXASdkCore,
    val sessionDataSource: SessionMemoryDataSource,
    val featureCustomDimension: FeatureCustomDimension,
    val featureGoal: FeatureGoal,
    val featureHttpError: FeatureHttpError,
    val featureAppError: FeatureAppError,
    val samplingDataSource: SamplingMemoryDataSource,
    val samplingResultStore: SamplingResultStore,
    val validateSampling: ValidateSampling,
    val disableScreenConsent: DisableScreenConsent,
    val screenInfoDataSource: ScreenMemoryDataSource,
    val validateScreenConsents: ValidateScreenConsents,
    val configService: ConfigService,
    val appVersionProvider: SDKVersionProvider,
    val activityProvider: ActivityProvider,
    val featureSessionReplay: FeatureSessionReplay,
    val dxaLifecycleObserver: DXALifecycleObserver,
    val deviceOrientation: DeviceOrientation,
    private val screenTracking: ScreenTracking,
    private val fileLogger: FileLogger,
    val batchOrchestrator: BatchOrchestrator,
    internal val uploadPreviousSessions: UploadPreviousSessions,
    private val sessionRepository: SessionRepository,
    private val autoMaskingStore: AutoMaskingStore,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository,
    internal val eventBusSubscriptionManager: EventBusSubscriptionManager,
    internal val sidUpdatedEventEmitter: SidUpdatedEventEmitter,
    internal val leadIdEventEmitter: LeadIdEventEmitter,
) : ZalbetiaDXAAllPlatforms {

    // Holds the callback from the latest getSessionUrl call; a new call replaces the old one, and
    // sessionURLAboutSampling delivers nothing while it is null.
    private var customerSessionURL: ((String) -> Unit)? = null
    // Holds the job from listenDeferredSdkConfig, which initialize assigns after the initial
    // start-or-stop decision.
    private var configListenerJob: Job? = null
    // Makes setRetention one-shot: after the first call, every later call returns without touching
    // sampling or tracking.
    var isSetRetentionCalled = false

    // Construction immediately launches a coroutine that uploads sessions left from earlier runs,
    // without waiting for initialize or coreSdk.running.
    init {
        sdkSession.launch {
            initialSetup()
        }
    }

    private suspend fun initialSetup() {
        uploadPreviousSessions.uploadPreviousSessions()
    }

    override fun disableAnalyticsAndRecordingOnThisScreen() {
        disableAnalyticsAndRecording()
    }

    override fun disableRecordingOnThisScreen() {
        disableRecording()
    }

    // Returns at once when the SDK is not running; otherwise the work runs asynchronously on the
    // IO dispatcher, so the caller never sees a result or an exception.
    override fun sendCustomDimension(dimension: String, value: Double) {
        if (!coreSdk.running) return
        sdkSession.launch(coreSdk.dispatchers.io) {
            try {
                // The current screen is the last key in the screen map's iteration order, with 0L
                // when the map is empty; if no screen exists for that id, the name is "" and is
                // still passed to the per-screen consent check.
                val lastScreenId = screenInfoDataSource.get().keys.toList().lastOrNull() ?: 0L
                val currentScreen = screenInfoDataSource.get(lastScreenId)
                val currentScreenName = currentScreen?.name ?: ""
                // Both checks must pass: global analytics consent from the current configuration
                // and the per-screen consent for the resolved screen name, which
                // disableAnalyticsAndRecordingOnThisScreen can revoke.
                if (
                    configService.currentConfig.userConsents.acceptAnalytics() &&
                    validateScreenConsents.acceptAnalyticsForScreen(currentScreenName)
                ) {
                    DXALogger.default.log("sendCustomDimension method called.")
                    // The offset is the wall-clock time in epoch milliseconds when the coroutine
                    // runs, not when the caller invoked the method.
                    featureCustomDimension.sendCustomDimension(
                        CustomDimensionDouble(
                            name = dimension,
                            offset = Date().time,
                            value = value
                        )
                    )
                }
            } catch (ex: Exception) {
                // Any exception in lookup or sending is logged at developer level and swallowed,
                // so a failed send is simply dropped.
                DXALogger.default.log(
                    "Error sending custom dimension: ${ex.message}",
                    level = LogLevel.DEVELOPER
                )
            }
        }
    }

    // A goal without a value is sent as 0.0 through the two-argument overload, which repeats the
    // running check.
    override fun sendGoal(goalName: String) {
        if (!coreSdk.running) return
        sendGoal(goalName, 0.0)
    }

    override fun disableAnalyticsAndRecordingOnThisScreen(name: String) {
        disableAnalyticsAndRecording(name)

    }

    override fun disableRecordingOnThisScreen(name: String) {
        disableRecording(name)

    }

    // Follows the same screen lookup, dual consent check and error handling as the Double overload
    // and differs only in wrapping the value as CustomDimensionInt.
    override fun sendCustomDimension(dimension: String, value: Int) {
        if (!coreSdk.running) return
        sdkSession.launch(coreSdk.dispatchers.io) {
            try {
                val lastScreenId = screenInfoDataSource.get().keys.toList().lastOrNull() ?: 0L
                val currentScreen = screenInfoDataSource.get(lastScreenId)
                val currentScreenName = currentScreen?.name ?: ""
                if (
                    configService.currentConfig.userConsents.acceptAnalytics() &&
                    validateScreenConsents.acceptAnalyticsForScreen(currentScreenName)
                ) {
                    DXALogger.default.log("sendCustomDimension method called.")
                    featureCustomDimension.sendCustomDimension(
                        CustomDimensionInt(
                            name = dimension,
                            offset = Date().time,
                            value = value
                        )
                    )
                }
            } catch (ex: Exception) {
                DXALogger.default.log(
                    "Error sending custom dimension: ${ex.message}",
                    level = LogLevel.DEVELOPER
                )
            }
        }
    }


    // Uses the same current-screen and consent gate as the custom dimension senders; the current
    // epoch milliseconds are passed as conversions.
    override fun sendGoal(goalName: String, value: Double) {
        if (!coreSdk.running) return
        sdkSession.launch(coreSdk.dispatchers.io) {
            try {
                val lastScreenId = screenInfoDataSource.get().keys.toList().lastOrNull() ?: 0L
                val currentScreen = screenInfoDataSource.get(lastScreenId)
                val currentScreenName = currentScreen?.name ?: ""
                if (
                    configService.currentConfig.userConsents.acceptAnalytics() &&
                    validateScreenConsents.acceptAnalyticsForScreen(currentScreenName)
                ) {
                    DXALogger.default.log("sendGoal method called.")
                    featureGoal.sendGoalInformation(
                        goalName = goalName,
                        value = value,
                        conversions = Date().time
                    )
                }
            } catch (ex: Exception) {
                DXALogger.default.log(
                    "Error sending goal: ${ex.message}",
                    level = LogLevel.DEVELOPER
                )
            }
        }
    }

    // Follows the same flow as the other overloads, with the value wrapped as
    // CustomDimensionString.
    override fun sendCustomDimension(dimension: String, value: String) {
        if (!coreSdk.running) return
        sdkSession.launch(coreSdk.dispatchers.io) {
            try {
                val lastScreenId = screenInfoDataSource.get().keys.toList().lastOrNull() ?: 0L
                val currentScreen = screenInfoDataSource.get(lastScreenId)
                val currentScreenName = currentScreen?.name ?: ""
                if (
                    configService.currentConfig.userConsents.acceptAnalytics() &&
                    validateScreenConsents.acceptAnalyticsForScreen(currentScreenName)
                ) {
                    DXALogger.default.log("sendCustomDimension method called.")
                    featureCustomDimension.sendCustomDimension(
                        CustomDimensionString(
                            name = dimension,
                            offset = Date().time,
                            value = value
                        )
                    )
                }
            } catch (ex: Exception) {
                DXALogger.default.log(
                    "Error sending custom dimension: ${ex.message}",
                    level = LogLevel.DEVELOPER
                )
            }
        }
    }


    // Follows the same flow as the other overloads, with the value wrapped as
    // CustomDimensionBoolean.
    override fun sendCustomDimension(dimension: String, value: Boolean) {
        if (!coreSdk.running) return
        sdkSession.launch(coreSdk.dispatchers.io) {
            try {
                val lastScreenId = screenInfoDataSource.get().keys.toList().lastOrNull() ?: 0L
                val currentScreen = screenInfoDataSource.get(lastScreenId)
                val currentScreenName = currentScreen?.name ?: ""
                if (
                    configService.currentConfig.userConsents.acceptAnalytics() &&
                    validateScreenConsents.acceptAnalyticsForScreen(currentScreenName)
                ) {
                    DXALogger.default.log("sendCustomDimension method called.")
                    featureCustomDimension.sendCustomDimension(
                        CustomDimensionBoolean(
                            name = dimension,
                            offset = Date().time,
                            value = value
                        )
                    )
                }
            } catch (ex: Exception) {
                DXALogger.default.log(
                    "Error sending custom dimension: ${ex.message}",
                    level = LogLevel.DEVELOPER
                )
            }
        }
    }

    // Descends recursively into the last fragment of each level's child fragment list and returns
    // the deepest one reached. For example, with list [A, B], where B has children [C] and C has
    // none, it recurses into [C] and returns C. An empty list returns the fragment passed in.
    private fun currentVisibleFragment(list: List<Fragment>, fragment: Fragment?): Fragment? {
        var result = fragment
        if (list.isNotEmpty()) {
            val visibleFragment = list.lastOrNull()
            if (visibleFragment != null) {
                val child = visibleFragment.childFragmentManager.fragments
                result = currentVisibleFragment(child, visibleFragment)
            } else {
                result = null
            }
        }
        return result
    }

    // Resolves which screen to opt out of analytics and recording in three steps: by name in the
    // screen map, then through the pre-resumed screens of the last activity's screen id, and
    // finally by the bare name. When no activity can be found from either the lifecycle map or
    // ActivityProvider, it returns silently.
    private fun disableAnalyticsAndRecording(screenName: String? = null) {
        // The lifecycle map's keys yield the activity through get(), which can be null; the values
        // are the screen ids tied to those activities. Only the last entry in iteration order is
        // used.
        val lastActivityID = ActivityLifecycleListener.activities.keys.lastOrNull()
        val lastActivityScreenId = lastActivityID?.let { ActivityLifecycleListener.activities[it] }
        val currentActivity =
            lastActivityID?.get() ?: ActivityProvider.currentActivity ?: return


        DXALogger.default.log(
            "disableAnalyticsAndRecordingOnThisScreen currentActivity is ${currentActivity.javaClass.simpleName} with id:$lastActivityScreenId",
            level = LogLevel.DEVELOPER
        )
        // Matches on the explicit name when one is given, otherwise on the activity's simple class
        // name; the first matching screen in the map wins.
        var screenByName =
            screenInfoDataSource.get().values.toList()
                .firstOrNull { (screenName ?: currentActivity.javaClass.simpleName) == it.name }
        // The fallback runs only when the activity has a known screen id, and it takes the first
        // pre-resumed screen recorded for that id.
        if (screenByName == null && lastActivityScreenId != null) {
            DXALogger.default.log(
                "disableAnalyticsAndRecordingOnThisScreen not found screen in screen info data source" +
                        "with name ${screenName ?: currentActivity.javaClass.simpleName} searching in tentative screens",
                level = LogLevel.DEVELOPER
            )
            screenByName = screenInfoDataSource.getPreResumedScreens(
                lastActivityScreenId
            ).firstOrNull()
        }
        // With no screen record, consent is revoked by name alone, so the opt-out still applies
        // once a screen with that name is tracked.
        if (screenByName == null) {
            DXALogger.default.log(
                "disableAnalyticsAndRecordingOnThisScreen using a default screen " +
                        "with name ${screenName ?: currentActivity.javaClass.simpleName}"
            )
            disableScreenConsent.disableAnalyticsForScreen(
                screenName ?: currentActivity.javaClass.simpleName
            )
            disableScreenConsent.disableRecordingForScreen(
                screenName ?: currentActivity.javaClass.simpleName
            )
            return
        }
        // Pre-resumed screens of the found screen are its tentative nested screens; the first one,
        // when present, becomes the target that receives the opt-out.
        val preResumedScreens =
            screenInfoDataSource.getPreResumedScreens(screenByName.id)
        DXALogger.default.log("disableAnalyticsAndRecordingOnThisScreen preResumedScreens ${preResumedScreens}")
        var targetScreen: Screen? = null
        if (preResumedScreens.isNotEmpty()) {
            targetScreen = preResumedScreens.first()
        }
        // The explicit screenName takes part only in this logged name; the disable calls below use
        // the target or found screen names.
        val targetScreenName = screenName ?: targetScreen?.name ?: screenByName.name
        DXALogger.default.log("disableAnalyticsAndRecordingOnThisScreen name $targetScreenName")
        // Analytics falls back to the found screen's name, while recording falls back to the
        // activity name. For example, with no pre-resumed screen, screen "Home" and activity
        // MainActivity, analytics is disabled for Home and recording for MainActivity.
        disableScreenConsent.disableAnalyticsForScreen(
            targetScreen?.name ?: screenByName.name
        )
        //if the fragment screen is null we use the activityName for the screen recording
        disableScreenConsent.disableRecordingForScreen(
            targetScreen?.name ?: currentActivity.javaClass.simpleName
        )
    }

    // Resolves the screen exactly as disableAnalyticsAndRecording does, but revokes only recording
    // consent, so analytics events continue for the screen.
    private fun disableRecording(screenName: String? = null) {
        val lastActivityID = ActivityLifecycleListener.activities.keys.lastOrNull()
        val lastActivityScreenId = lastActivityID?.let { ActivityLifecycleListener.activities[it] }
        val currentActivity =
            lastActivityID?.get() ?: ActivityProvider.currentActivity ?: return
        DXALogger.default.log(
            "disableRecordingOnThisScreen currentActivity is ${currentActivity.javaClass.simpleName} with id:$lastActivityScreenId",
            level = LogLevel.DEVELOPER
        )
        var screenByName =
            screenInfoDataSource.get().values.toList()
                .firstOrNull { (screenName ?: currentActivity.javaClass.simpleName) == it.name }

        if (screenByName == null && lastActivityScreenId != null) {
            DXALogger.default.log(
                "disableRecordingOnThisScreen not found screen in screen info data source" +
                        "with name ${screenName ?: currentActivity.javaClass.simpleName} searching in tentative screens",
                level = LogLevel.DEVELOPER
            )
            screenByName = screenInfoDataSource.getPreResumedScreens(
                lastActivityScreenId
            ).firstOrNull()
        }
        // With no matching screen record, recording is disabled by the explicit name, or by the
        // activity class name when none was given.
        if (screenByName == null) {
            DXALogger.default.log(
                "disableRecordingOnThisScreen using a default screen " +
                        "with name ${screenName ?: currentActivity.javaClass.simpleName}"
            )
            disableScreenConsent.disableRecordingForScreen(
                screenName ?: currentActivity.javaClass.simpleName
            )
            return
        }
        // When the found screen has pre-resumed screens, the first one is the target; otherwise
        // recording is disabled for the activity's class name rather than the found screen's name.
        val preResumedScreens =
            screenInfoDataSource.getPreResumedScreens(screenByName.id)
        DXALogger.default.log("disableRecordingOnThisScreen preResumedScreens $preResumedScreens")
        var targetScreen: Screen? = null
        if (preResumedScreens.isNotEmpty()) {
            targetScreen = preResumedScreens.first()
        }
        val targetScreenName = screenName ?: targetScreen?.name ?: screenByName.name
        DXALogger.default.log("disableRecordingOnThisScreen for screen with name: $targetScreenName")
        //if the fragment screen is null we use the activityName for the screen recording
        disableScreenConsent.disableRecordingForScreen(
            targetScreen?.name ?: currentActivity.javaClass.simpleName
        )
    }


    // Does nothing when the customer has forced analytics. Otherwise it sets both the experience
    // and analysis flags to in-sample or out-of-sample, then re-runs sampling validation.
    // Disabling also disables recording, so a session cannot record without analytics.
    private fun enableSessionForAnalytics(enable: Boolean) {
        if (samplingDataSource.customerForcedAnalytics()) return
        samplingDataSource.updateSessionFlag(
            SamplingType.EXPERIENCE,
            if (enable) SamplingFlag.APP_IN_SAMPLE else SamplingFlag.APP_OUT_OFF_SAMPLE
        )
        samplingDataSource.updateSessionFlag(
            SamplingType.ANALYSIS,
            if (enable) SamplingFlag.APP_IN_SAMPLE else SamplingFlag.APP_OUT_OFF_SAMPLE
        )
        validateSampling()
        if (!enable) enableSessionForRecording(false)
    }

    // Does nothing when the customer has forced recording. Otherwise it sets the replay flag and
    // re-validates sampling. Enabling also enables analytics; the mutual calls stop after one hop
    // because analytics calls back only when disabling.
    private fun enableSessionForRecording(enable: Boolean) {
        if (samplingDataSource.customerForcedRecording()) return
        samplingDataSource.updateSessionFlag(
            SamplingType.REPLAY,
            if (enable) SamplingFlag.APP_IN_SAMPLE else SamplingFlag.APP_OUT_OFF_SAMPLE
        )
        validateSampling()
        if (enable) enableSessionForAnalytics(true)
    }

    // Reads the session id from the data source on each access, so it always reflects the latest
    // session.
    private val fullSessionId: String
        get() = sessionDataSource.get().sessionId

    // For a FragmentActivity, the name comes from the deepest visible fragment found by
    // currentVisibleFragment, falling back to the activity's class name when there are no
    // fragments. Any other Activity is named by its class.
    private fun getScreenName(activity: Activity): String {
        var screenName: String
        when (activity) {
            is FragmentActivity -> {
                val lastFragmentManager = (activity).supportFragmentManager.fragments
                val fragments = lastFragmentManager.lastOrNull()
                val visibleFragment = currentVisibleFragment(
                    lastFragmentManager,
                    fragments
                )
                screenName = visibleFragment?.javaClass?.simpleName ?: activity.javaClass.simpleName
            }
            else -> {
                screenName = activity.javaClass.simpleName
            }
        }
        return screenName
    }

    // Builds the query string shared with web content. For example, sessionId "s1", leadId "l1"
    // and inSample 2 give "da_sid=s1&da_lid=l1&da_from_native=1&da_in_sample=2"; a null inSample
    // omits the last parameter.
    private fun getWebViewParamsChain(sessionId: String, leadId: String, inSample: Int?): String =
        "da_sid=$sessionId&da_lid=$leadId&da_from_native=1" +
                (inSample?.let { "&da_in_sample=$it" } ?: "")

    // Subscribes the session creator to lead-id and session-id updates and then collects
    // configuration updates. Because collect suspends while the flow is active, the returned job
    // stays active for as long as collection runs.
    private fun listenDeferredSdkConfig(
        config: DXAConfig,
        appVersion: String,
        multiplatform: Multiplatform
    ): Job {
        return sdkSession.launch {
            createSession.subscribeToLeadIdUpdates()
            createSession.subscribeToSessionIdUpdates()
            // Evaluate the Sdk config when necessary
            configService.configFlow.collect(ConfigCollector(this@ZalbetiaDXAAllPlatformsImpl, multiplatform, appVersion, config))
        }
    }

    // Re-evaluates the version blocking rules whenever a new configuration arrives
    private fun configCollector(
        multiplatform: Multiplatform,
        appVersion: String,
        dxaConfig: DXAConfig
    ): FlowCollector<SdkConfig> = FlowCollector { sdkConfig ->
        val blocked = shouldSdkStopBySDKNativeVersion(sdkConfig) ||
                shouldSdkStopBySDKHybridVersion(sdkConfig, multiplatform) ||
                shouldSdkStopByAppNativeVersion(sdkConfig, appVersion) ||
                shouldSdkStopByAppHybridVersion(sdkConfig, multiplatform.type, appVersion)
        // This is the point where a blocked configuration stops the SDK. Starting again later
        // requires an unblocked configuration, which triggers startSdk with the original config.
        if (blocked && coreSdk.running) {
            stopSdk()
        } else if (!blocked && !coreSdk.running) {
            startSdk(dxaConfig, multiplatform)
        }
    }

    // Delivers one of three strings to the stored callback: the session link when experience data
    // is collectable or the session is weighted for experience, "Out Of Sample" otherwise, or "No
    // sample status" when sampling data is absent.
    internal fun sessionURLAboutSampling() {
        val url =
            if (samplingDataSource.get() != null) {
                val isInSample =
                    samplingResultStore.get().isExperienceDataCollectable ||
                            samplingDataSource.isWeightedForExperience

                val processedUrl: String?
                if (isInSample) {
                    // The link embeds the current full session id read through fullSessionId at
                    // call time.
                    val fullSessionId = "https://portal.dashboard.example/Sessions/View/$fullSessionId"
                    processedUrl = fullSessionId
                    DXALogger.default.log("Session link: $processedUrl", level = LogLevel.CUSTOMER)
                } else {

                    processedUrl = "Out Of Sample"
                    DXALogger.default.log("Session link: $processedUrl", level = LogLevel.CUSTOMER)
                }
                processedUrl
            } else {
                // sampling may not be initialised yet
                "No sample status"
            }

        customerSessionURL?.invoke(url)
    }


    // Flutter apps are checked against the Flutter blocked app versions, and every other platform
    // type against the React Native list. The match is exact on the version string: "2.3.0" is
    // blocked only if that exact string is listed.
    internal fun shouldSdkStopByAppHybridVersion(
        sdkConfig: SdkConfig,
        platformType: PlatformType,
        customerAppVersion: String
    ): Boolean =
        (if (platformType == PlatformType.FLUTTER) {
            sdkConfig.vcBlockedFlutterAppVersions
        } else {
            sdkConfig.vcBlockedReactNativeAppVersions
        }).contains(customerAppVersion)

    // Blocks when the native app version string appears in the Android blocked app version list.
    internal fun shouldSdkStopByAppNativeVersion(
        sdkConfig: SdkConfig,
        customerAppVersion: String
    ): Boolean =
        sdkConfig.vcBlockedAndroidAppVersions.contains(customerAppVersion)

    // Checks the hybrid layer's own SDK version; the list is chosen by platform type, with every
    // non-Flutter type using the React Native list.
    internal fun shouldSdkStopBySDKHybridVersion(
        sdkConfig: SdkConfig,
        multiplatform: Multiplatform
    ): Boolean =
        (if (multiplatform.type == PlatformType.FLUTTER) {
            sdkConfig.vcBlockedFlutterSDKVersions
        } else {
            sdkConfig.vcBlockedReactNativeSDKVersions
        }).contains(multiplatform.version)

    // Compares the shared SDK version from SDKVersionProvider with the blocked Android SDK version
    // list.
    internal fun shouldSdkStopBySDKNativeVersion(sdkConfig: SdkConfig) =
        sdkConfig.vcBlockedAndroidSDKVersions.contains(SDKVersionProvider.sdkVersion)

    // Is idempotent: a second call while running only logs. A first call sets running, prepares
    // the storage directories, records the session, starts orientation listening when analytics
    // consent is given, and waits for the global listeners and the batch loop to start.
    open suspend fun startSdk(dxaConfig: DXAConfig, multiplatform: Multiplatform) {
        if (coreSdk.running) {
            DXALogger.default.log("ZalbetiaSDK is already initialized", level = LogLevel.PUBLIC)
        } else {
            // The flag is set before any setup, so running checks elsewhere already pass while the
            // rest of startup is in progress.
            coreSdk.running = true
            // The mobile-data setting is mapped to the stored connectivity type: enabled gives
            // MOBILE and disabled gives WIFI.
            val connectivityType = if (dxaConfig.mobileDataEnabled) {
                ConnectivityType.MOBILE
            } else {
                ConnectivityType.WIFI
            }
            // The recordings directory lives under the app's no-backup files directory. Because
            // mkdir creates only the last path element, its parent must already exist; the "raw"
            // subdirectory is created beneath it.
            val sessionsDir = File(
                coreSdk.appContext.noBackupFilesDir,
                configService.currentConfig.recordingsPath
            )
            if (!sessionsDir.exists()) sessionsDir.mkdir()

            val rawDirectory = File(sessionsDir, "raw")
            if (!rawDirectory.exists()) rawDirectory.mkdir()

            val customerLocal = dxaConfig.customer
            // Stores the customer's session id together with the local lead id, platform,
            // connectivity type and manual-tracking setting as the current session record.
            sessionDataSource.put(
                customerLocal.sessionId,
                localLeadId.get(),
                multiplatform,
                connectivityType,
                dxaConfig.manualTrackingEnabled
            )
            DXALogger.default.log(
                "New session detected with ID: ${customerLocal.sessionId}",
                level = LogLevel.CUSTOMER
            )

            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                deviceOrientation.listen()
            }
            // join suspends startSdk until the launched coroutine has finished, so the
            // "initialized" log below follows listener setup and the batch loop start.
            sdkSession.launch {
                startSdkTask()
                batchOrchestrator.startLoop()
            }.join()

            DXALogger.default.log("ZalbetiaDXA initialized", level = LogLevel.PUBLIC)

            // The summary reads connectivity back from the session record just stored, so it
            // reflects the mapped mobile-data setting.
            DXALogger.default.log(
                "ZalbetiaDXA configuration: \n" +
                        "Account: ${dxaConfig.customer.accountId} \n" +
                        "Property: ${dxaConfig.customer.propertyId} \n" +
                        "Consent: ${configService.currentConfig.userConsents} \n" +
                        "Crash reported enabled: ${configService.currentConfig.crashReporterEnabled} \n" +
                        "Send data over mobile data connection: ${sessionDataSource.get().connectivityType} \n" +
                        "Manual screen tracking enabled: ${dxaConfig.manualTrackingEnabled} \n" +
                        "Automatic masking configuration: ${autoMaskingStore.viewTypes}",
                level = LogLevel.CUSTOMER
            )
        }
    }

    private suspend fun startSdkTask() {
        initializeGlobalListeners()
    }

    // Stops orientation, lifecycle, error and screen monitoring on the UI dispatcher. Unlike
    // stopSdk, it leaves running true, keeps the session record and keeps the event bus
    // subscription.
    private fun stopTracking() {
        DXALogger.default.log("Stopping Tracking")
        sdkSession.launch(coreSdk.dispatchers.ui) {
            deviceOrientation.stopListen()
            coreSdk.disableDxaLifecycleListener(dxaLifecycleObserver)
            featureErrorAnalytics.stopTracking()
            screenTracking.stopMonitorJobs()
        }
    }

    // Only forwards the setting to the configuration service; it is not gated by the running flag.
    override fun captureURLParameters(enabled: Boolean) {
        configService.setCaptureQueryParams(enabled)
    }

    // Returns null while the SDK is not running; each call while running builds a new interceptor
    // over the shared scope, configuration and repositories.
    override fun getNetworkInterceptor(): Interceptor? =
        if (coreSdk.running) DXANetworkInterceptor(
            isTest = false,
            coreSdk = coreSdk,
            applicationScope = sdkSession,
            configService = configService,
            collectionRepository = collectionRepository,
            screenMemoryDataSource = screenInfoDataSource
        )
        else null

    // Reads the session id straight from the session data source, with no running check.
    override fun getSessionId(): String = sessionDataSource.get().sessionId

    // Stores the callback before evaluating, so later internal calls to sessionURLAboutSampling
    // reach the same callback.
    override fun getSessionUrl(callback: (String) -> Unit) {
        customerSessionURL = callback
        sessionURLAboutSampling()
    }

    // inSample is the larger of the analysis and experience flag values, and each missing flag
    // counts as the server-decision value. It is omitted entirely when the configuration came from
    // cache or defaults.
    override fun getWebViewParams(): String {
        val lastLeadId = localLeadId.get()
        val lastSessionId = sessionDataSource.get().sessionId
        val currentSampling = samplingDataSource.get()
        val inSample =
            if (!configService.usingCacheOrDefault) {
                max(
                    currentSampling?.analysisSessionFlag?.value
                        ?: SamplingFlag.SERVER_DECISION.value,
                    currentSampling?.experienceSessionFlag?.value
                        ?: SamplingFlag.SERVER_DECISION.value
                )
            } else null
        val webViewParamsChain = getWebViewParamsChain(lastSessionId, lastLeadId, inSample)
        DXALogger.default.log("Get WebView params: $webViewParamsChain", level = LogLevel.TESTS)
        return webViewParamsChain
    }

    // Runs asynchronously and returns its job. It creates the session before loading
    // configuration, so a blocked version still has a session id, which stopSdk then removes.
    internal fun initialize(dxaConfig: DXAConfig, platform: Multiplatform): Job {
        return sdkSession.launch {
            createSession.create(dxaConfig.customer, platform)
            val appVersion = appVersionProvider.appVersion
            DXALogger.default.enhancedLogsFromCustomer(dxaConfig.enhancedLogsEnabled)
            DXALogger.default.log(
                "initialize method called with customer ${dxaConfig.customer} and " +
                        "consent ${dxaConfig.customerConsent} " +
                        "and appVersion: $appVersion " +
                        "and sdkVersion:${platform.version}"
            )
            // The configuration must be initialized before the version checks because every check
            // reads its blocked lists.
            val sdkConfig = configService.initialize(dxaConfig)
            // SDK version checks take precedence over app version checks; the branches differ only
            // in the logged reason, and both stop the SDK.
            when {
                // Check the version of the SDK running
                shouldSdkStopBySDKNativeVersion(
                    sdkConfig = sdkConfig
                ) || shouldSdkStopBySDKHybridVersion(
                    sdkConfig = sdkConfig,
                    multiplatform = platform
                ) -> {
                    DXALogger.default.log(
                        "This version of the SDK has been blocked",
                        level = LogLevel.PUBLIC
                    )
                    stopSdk()
                }
                // Check the version of the App running
                shouldSdkStopByAppNativeVersion(
                    sdkConfig = sdkConfig,
                    customerAppVersion = appVersion
                ) || shouldSdkStopByAppHybridVersion(
                    sdkConfig = sdkConfig,
                    platformType = platform.type,
                    customerAppVersion = appVersion,
                ) -> {
                    DXALogger.default.log(
                        "This version of the app has been blocked",
                        level = LogLevel.PUBLIC
                    )
                    stopSdk()
                }
                // Start the SDK
                else -> {
                    DXALogger.default.log("⚙\uFE0F SDK is enabled, starting...")
                    startSdk(dxaConfig, platform)
                }
            }
            // Listen for later configuration updates
            configListenerJob = listenDeferredSdkConfig(dxaConfig, appVersion, platform)
        }
    }

    // Messages are dropped silently while the SDK is not running.
    override fun saveLog(message: String) {
        if (coreSdk.running) fileLogger.addLog(message)
    }

    // The flag is the inverse of mobile data: true stores WIFI and false stores MOBILE. The change
    // is written to the session record without a running check.
    override fun sendDataOverWifiOnly(enabled: Boolean) {
        val connectivity = if (enabled) {
            DXALogger.default.log("Sending data through WIFI.", level = LogLevel.CUSTOMER)
            ConnectivityType.WIFI
        } else {
            DXALogger.default.log(
                "Sending data through WIFI and mobile data.",
                level = LogLevel.CUSTOMER
            )
            ConnectivityType.MOBILE
        }

        sessionDataSource.put(connectivityType = connectivity)
    }

    // Uses the same current-screen and consent gate as the other senders, but checks per-screen
    // consent before global consent.
    override fun sendError(error: String) {
        if (!coreSdk.running) return
        sdkSession.launch(coreSdk.dispatchers.io) {
            try {
                val lastScreenId = screenInfoDataSource.get().keys.toList().lastOrNull() ?: 0L
                val currentScreen = screenInfoDataSource.get(lastScreenId)
                val currentScreenName = currentScreen?.name ?: ""

                if (
                    validateScreenConsents.acceptAnalyticsForScreen(currentScreenName) &&
                    configService.currentConfig.userConsents.acceptAnalytics()
                ) {
                    DXALogger.default.log("sendAppError method called.")
                    featureAppError.sendAppErrorInformation(error)
                }
            } catch (ex: Exception) {
                DXALogger.default.log(
                    "Error sending app error: ${ex.message}",
                    level = LogLevel.DEVELOPER
                )
            }
        }
    }

    // Like sendError, it forwards only the status code, after the per-screen and global analytics
    // checks.
    override fun sendHttpError(statusCode: Int) {
        if (!coreSdk.running) return
        sdkSession.launch(coreSdk.dispatchers.io) {
            try {
                val lastScreenId = screenInfoDataSource.get().keys.toList().lastOrNull() ?: 0L
                val currentScreen = screenInfoDataSource.get(lastScreenId)
                val currentScreenName = currentScreen?.name ?: ""

                if (
                    validateScreenConsents.acceptAnalyticsForScreen(currentScreenName) &&
                    configService.currentConfig.userConsents.acceptAnalytics()
                ) {
                    DXALogger.default.log("sendHttpError method called.")
                    featureHttpError.sendHttpErrorInformation(statusCode)
                }
            } catch (ex: Exception) {
                DXALogger.default.log(
                    "Error sending HTTP error: ${ex.message}",
                    level = LogLevel.DEVELOPER
                )
            }
        }
    }

    // Runs on the IO dispatcher. Consent is stored first, so the following check sees the new
    // value. Error tracking and orientation follow the analytics decision, the event bus is
    // subscribed only on acceptance, and global listeners are initialized in both cases.
    override fun setConsent(type: CustomerConsentType) {
        sdkSession.launch(coreSdk.dispatchers.io) {
            configService.setUserConsents(type)
            if (
                configService.currentConfig.userConsents.acceptAnalytics()
            ) {
                featureErrorAnalytics.startTracking()
                deviceOrientation.listen()
                eventBusSubscriptionManager.subscribe()
            } else {
                featureErrorAnalytics.stopTracking()
                deviceOrientation.stopListen()
            }
            initializeGlobalListeners()
        }
    }


    // Delegates to the configuration service without a running check.
    override fun setImageQuality(quality: ImageQualityLevel) {
        configService.setImageQuality(quality)
    }

    // Passes the color string through unchanged; any validation is left to the configuration
    // service.
    override fun setMaskingColor(hexadecimalColor: String) {
        configService.setMaskingColor(hexadecimalColor)
    }

    override fun setRetention(approve: Boolean) {
        // The flag is set before any work, so even a call that fails later still blocks every
        // subsequent call.
        if (isSetRetentionCalled) return

        isSetRetentionCalled = true // Mark as called

        // The current screen is read only for the log line in the approve branch.
        val currentScreen = screenInfoDataSource.getLast()
        if (approve) {
            DXALogger.default.log("SetRetention currentScreen $currentScreen")
            // Approval puts replay in sample and, through enableSessionForRecording, puts
            // analytics in sample too, unless the customer has forced those settings.
            enableSessionForRecording(true)
        } else {
            // Rejection takes analytics and replay out of sample and then stops tracking, while
            // the SDK itself stays running.
            enableSessionForAnalytics(false)
            stopTracking()
        }
    }

    // Launches the shutdown on the UI dispatcher, so running stays true until that coroutine runs.
    // It then unsubscribes from the event bus, stops listeners and monitors, and deletes the
    // current session record by its id.
    open fun stopSdk() {
        DXALogger.default.log("⚙\uFE0F Stopping SDK!")
        sdkSession.launch(coreSdk.dispatchers.ui) {
            coreSdk.running = false
            eventBusSubscriptionManager.unsubscribe()
            deviceOrientation.stopListen()
            coreSdk.disableDxaLifecycleListener(dxaLifecycleObserver)
            val sessionId = sessionDataSource.get().sessionId
            sessionRepository.removeById(sessionId)
            featureErrorAnalytics.stopTracking()
            screenTracking.stopMonitorJobs()
        }
    }
}

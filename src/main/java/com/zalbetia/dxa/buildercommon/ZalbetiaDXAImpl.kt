/*
 * Android side of the SDK facade. It adds Compose masking wrappers, Compose screen tracking driven
 * by lifecycle resume and pause events, consent-checked form and session-replay calls, and
 * registration of the activity lifecycle listener to the shared base class. Most public calls
 * launch on sdkSession and re-read the current user consents when they run, so a call made without
 * consent is dropped. Closing a screen uses the last entry of screenInfoDataSource with
 * lastActivityStore and lastFragmentStore to pick the tracker. The activity listener is only
 * touched when manual tracking is off.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.extensions.acceptAnalyticsAndRecording
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import com.zalbetia.dxa.common.internal.logic.providers.SDKVersionProvider
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.Screen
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
import com.zalbetia.dxa.core.features.FeatureFormAnalytics
import com.zalbetia.dxa.core.features.FeatureGoal
import com.zalbetia.dxa.core.features.FeatureHttpError
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import com.zalbetia.dxa.core.observers.ActivityLifecycleListener
import com.zalbetia.dxa.core.observers.DXALifecycleObserver
import com.zalbetia.dxa.core.observers.InitializeGlobalListeners
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.core.observers.UploadPreviousSessions
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.ActivityScreenTracking
import com.zalbetia.dxa.core.screen.ComposableScreenTracking
import com.zalbetia.dxa.core.screen.DisableScreenConsent
import com.zalbetia.dxa.core.screen.FragmentScreenTracking
import com.zalbetia.dxa.core.screen.ScreenTracking
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.LastActivityStore
import com.zalbetia.dxa.core.screen.stores.LastFragmentStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

/**
 * Parameters without val are passed to the base class and are reached here through its members,
 * such as sdkSession, configService, screenInfoDataSource and featureSessionReplay. Parameters
 * marked val are also kept as properties of this class. The activity and composable trackers are
 * internal so other code in the module can reach them.
 */
@Suppress("TooManyFunctions")
internal class ZalbetiaDXAImpl(
    featureCustomDimension: FeatureCustomDimension,
    featureErrorAnalytics: FeatureErrorAnalytics,
    featureGoal: FeatureGoal,
    featureHttpError: FeatureHttpError,
    featureAppError: FeatureAppError,
    initializeGlobalListeners: InitializeGlobalListeners,
    samplingDataSource: SamplingMemoryDataSource,
    samplingResultStore: SamplingResultStore,
    validateSampling: ValidateSampling,
    localLeadId: LocalLeadId,
    createSession: CreateSession,
    validateScreenConsents: ValidateScreenConsents,
    disableScreenConsent: DisableScreenConsent,
    appVersionProvider: SDKVersionProvider,
    sdkSession: CoroutineScope,
    coreSdk: DXASdkCore,
    sessionDataSource: SessionMemoryDataSource,
    screenInfoDataSource: ScreenMemoryDataSource,
    configService: ConfigService,
    activityProvider: ActivityProvider,
    featureSessionReplay: FeatureSessionReplay,
    deviceOrientation: DeviceOrientation,
    dxaLifecycleObserver: DXALifecycleObserver,
    screenTracking: ScreenTracking,
    batchOrchestrator: BatchOrchestrator,
    uploadPreviousSessions: UploadPreviousSessions,
    private val featureFormAnalytics: FeatureFormAnalytics,
    private val activityLifecycleListener: ActivityLifecycleListener,
    internal val activityScreenTracking: ActivityScreenTracking,
    private val fragmentScreenTracking: FragmentScreenTracking,
    private val lastActivityStore: LastActivityStore,
    private val lastFragmentStore: LastFragmentStore,
    private val applicationProvider: ApplicationProvider,
    internal val composableScreenTracking: ComposableScreenTracking,
    autoMaskingStore: AutoMaskingStore,
    sessionRepository: SessionRepository,
    collectionRepository: CollectionRepository,
    screenMemoryDataSource: ScreenMemoryDataSource,
    fileLogger: FileLogger,
    eventBusSubscriptionManager: EventBusSubscriptionManager,
    sidUpdatedEventEmitter: SidUpdatedEventEmitter,
    leadIdEventEmitter: LeadIdEventEmitter
) :
    ZalbetiaDXAAndroidReactImpl(
        sdkSession = sdkSession,
        coreSdk = coreSdk,
        sessionDataSource = sessionDataSource,
        featureCustomDimension = featureCustomDimension,
        featureErrorAnalytics = featureErrorAnalytics,
        featureGoal = featureGoal,
        featureHttpError = featureHttpError,
        featureAppError = featureAppError,
        initializeGlobalListeners = initializeGlobalListeners,
        samplingDataSource = samplingDataSource,
        samplingResultStore = samplingResultStore,
        validateSampling = validateSampling,
        createSession = createSession,
        disableScreenConsent = disableScreenConsent,
        screenInfoDataSource = screenInfoDataSource,
        validateScreenConsents = validateScreenConsents,
        localLeadId = localLeadId,
        configService = configService,
        appVersionProvider = appVersionProvider,
        activityProvider = activityProvider,
        featureSessionReplay = featureSessionReplay,
        deviceOrientation = deviceOrientation,
        dxaLifecycleObserver = dxaLifecycleObserver,
        screenTracking = screenTracking,
        fileLogger = fileLogger,
        batchOrchestrator = batchOrchestrator,
        uploadPreviousSessions = uploadPreviousSessions,
        lastActivityStore = lastActivityStore,
        activityScreenTracking = activityScreenTracking,
        autoMaskingStore = autoMaskingStore,
        sessionRepository = sessionRepository,
        collectionRepository = collectionRepository,
        screenMemoryDataSource = screenMemoryDataSource,
        eventBusSubscriptionManager = eventBusSubscriptionManager,
        sidUpdatedEventEmitter = sidUpdatedEventEmitter,
        leadIdEventEmitter = leadIdEventEmitter,
    ),
    ZalbetiaDXA {
    // Initialization is launched on the sdkSession scope as soon as the object is built, so the
    // constructor returns before runInitialization has finished.
    init {
        sdkSession.launch {
            runInitialization()
        }
    }

    // Masks the content with a 0.dp top inset. The PaddingValues overloads are the ones that pass
    // a real inset.
    @Suppress("UnusedPrivateMember")
    /**
     * Implementation of ZalbetiaDXA.MaskingBox() function
     */
    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        content: @Composable () -> Unit
    ) {
        MaskComposable(
            modifier = modifier,
            key = key,
            topPaddingIndDp = 0.dp,
            content = content
        )
    }

    /**
     * Implementation of ZalbetiaDXA.MaskingBox() function with edgeToEdge support
     */
    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    ) {
        // Only the top padding of the PaddingValues is used; start, end and bottom padding are
        // ignored. For example, a 24.dp top inset at density 2.75 becomes 66 px inside
        // MaskComposable.
        MaskComposable(
            modifier = modifier,
            key = key,
            topPaddingIndDp = paddingValues.calculateTopPadding(),
            content = content
        )
    }

    /**
     * Implementation of ZalbetiaDXA.MaskingBox() function with apply function condition.
     */
    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        applyMasking: Boolean,
        content: @Composable () -> Unit
    ) {
        // When applyMasking is false, the content is emitted directly with no Box and no
        // DisposableEffect, so the modifier and key go unused. Switching the flag changes the
        // composition structure, which creates or disposes the masking effect.
        if (applyMasking) {
            MaskComposable(
                modifier = modifier,
                key = key,
                topPaddingIndDp = 0.dp,
                content = content
            )
        } else {
            content()
        }
    }

    /**
     * Implementation of ZalbetiaDXA.MaskingBox() function with edgeToEdge support
     * and apply function condition.
     */
    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        applyMasking: Boolean,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    ) {
        // Same switch as the overload without padding, with the top inset taken from paddingValues
        // when masking applies.
        if (applyMasking) {
            MaskComposable(
                modifier = modifier,
                key = key,
                topPaddingIndDp = paddingValues.calculateTopPadding(),
                content = content
            )
        } else {
            content()
        }
    }

    /**
     * Implementation of ZalbetiaDXA.MaskingBox() function internal implementation
     */
    @Composable
    override fun MaskingBox(
        key: String,
        content: @Composable () -> Unit
    ) {
        // Uses MaskComposable's defaults: an empty Modifier and a 0.dp top inset.
        MaskComposable(key = key, content = content)
    }

    // Shared body of every masking MaskingBox overload. It converts the top inset to whole pixels,
    // ties a masking effect to the current lifecycle owner and lays the content out in a Box that
    // uses the caller's modifier and top-start alignment.
    @Composable
    private fun MaskComposable(
        modifier: Modifier = Modifier,
        key: String,
        topPaddingIndDp: Dp = 0.dp,
        content: @Composable () -> Unit
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // roundToPx rounds to the nearest pixel at the current density, so 10.dp at density 1.5
        // gives 15 px. Because the pixel value is the effect key, a dp change that rounds to the
        // same pixel count does not restart the effect.
        val topPaddingPx = with(LocalDensity.current) { topPaddingIndDp.roundToPx() }
        // The effect is keyed on the lifecycle owner and the top inset, so masking is set up again
        // whenever either changes; the SDK call supplies the dispose result.
        DisposableEffect(lifecycleOwner, topPaddingPx) {
            // MaskComposableEffect receives this instance, the key and the pixel inset, and
            // returns a function that is applied to the DisposableEffectScope. That function must
            // produce the DisposableEffectResult the effect block requires, so the cleanup it
            // registers runs when the owner or inset changes or the box leaves composition.
            MaskComposableEffect(
                lifecycleOwner,
                context,
                this@ZalbetiaDXAImpl,
                key,
                topPaddingPx
            )(this)
        }
        // The Box adds no padding of its own; topPaddingIndDp only feeds the masking effect, not
        // the layout.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
            content = {
                content()
            }
        )
    }

    // Runs a callback on every ON_PAUSE of the current lifecycle owner. The observer lives inside
    // a DisposableEffect keyed on the owner, so a new owner gets a fresh observer and the old one
    // is removed. Without that removal, the observer would stay attached and keep firing after the
    // composable has left.
    @Composable
    private fun OnLifecyclePaused(onComposablePaused: () -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            // The lambda captured is the one from the composition in which the effect started. A
            // later recomposition with a different lambda does not restart the effect while the
            // owner stays the same.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    onComposablePaused()
                }
            }
            // Registering inside the effect instead of directly in composition adds the observer
            // once per owner rather than on every recomposition.
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    // Counterpart of OnLifecyclePaused for ON_RESUME events.
    @Composable
    private fun OnLifecycleResumed(onComposableResumed: () -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    onComposableResumed()
                }
            }
            // A LifecycleRegistry replays the events up to its current state to a newly added
            // observer, so on an owner that is already resumed the callback fires as soon as the
            // composable enters composition.
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    // Closes whichever screen is open, based on the type of the last stored screen, and returns
    // without action when none is stored. A fragment screen ends the fragment and then its host
    // activity. A composable screen goes through the composable tracker, and any other type ends
    // the activity screen. Called before consent NONE is applied, after retention is refused and
    // in stopSdk.
    private fun endActivityOrFragment(currentTimestamp: Long) {
        // The last of the stored screen values is taken as the current screen.
        val currentScreen = screenInfoDataSource.get().values.lastOrNull() ?: return
        when (currentScreen.type) {
            ScreenType.FRAGMENT -> {
                // A missing fragment is skipped rather than ending the method, so the host
                // activity screen below is still ended.
                lastFragmentStore.get()?.let {
                    fragmentScreenTracking.end(it, currentTimestamp)
                }
                // Without a stored activity the method returns here, after only the fragment has
                // been ended.
                val activity = lastActivityStore.get() ?: return
                activityScreenTracking.end(activity, currentTimestamp = currentTimestamp)
            }
            ScreenType.COMPOSABLE -> {
                // Only the activity and timestamp are passed here. The Compose lifecycle paths
                // also pass the root view.
                val lastActivity = lastActivityStore.get()
                if (lastActivity != null) {
                    composableScreenTracking.end(lastActivity, currentTimestamp = currentTimestamp)
                }
            }
            else -> {
                val activity = lastActivityStore.get() ?: return
                activityScreenTracking.end(activity, currentTimestamp = currentTimestamp)
            }
        }
    }

    // Registers a masked rectangle for session replay under the given key. Consent is checked when
    // the coroutine runs, not when mask is called, and nothing is masked without
    // analytics-and-recording consent.
    internal fun mask(
        key: String,
        rect: Rect
    ) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("mask method called for key $key and rect $rect")
                featureSessionReplay.mask(key, rect)
            }
        }
    }

    // Does nothing when manual tracking is on, and each call is skipped when the application is
    // null. Registering first removes the same listener, because Application keeps its callbacks
    // in a list and would call a listener registered twice on every event.
    private fun registerOrUnregisterActivityCallbacks(register: Boolean) {
        if (!sessionDataSource.get().manualTrackingEnabled) {
            if (register) {
                applicationProvider.application?.unregisterActivityLifecycleCallbacks(activityLifecycleListener)
                applicationProvider.application?.registerActivityLifecycleCallbacks(activityLifecycleListener)
            } else {
                applicationProvider.application?.unregisterActivityLifecycleCallbacks(activityLifecycleListener)
            }
        }
    }

    // Ends the previous composable screen for this activity and view, then starts a new one. Both
    // steps use one timestamp, so one screen ends exactly when the next starts. It needs analytics
    // consent; without it nothing is ended or started. The start uses type COMPOSABLE, the type
    // endActivityOrFragment later matches on.
    internal fun trackComposeScreen(activity: Activity, name: String, rootView: View) {
        val currentTimestamp = System.currentTimeMillis()
        if (configService.currentConfig.userConsents.acceptAnalytics()) {
            DXALogger.default.log("🖥 trackComposeScreen current screen -> name: $name")
            // Close the previous screen if needed
            composableScreenTracking.end(activity, rootView, currentTimestamp)
            activityScreenTracking.start(
                activity = activity,
                view = rootView,
                screenName = name,
                type = ScreenType.COMPOSABLE,
                currentTimestamp = currentTimestamp
            )
        }
    }

    // Compose screen bound to the given activity. On each resume it moves main-composable touch
    // tracking from the stored activity to this one and starts the screen. On each pause it
    // disables touches and ends the screen.
    @Composable
    override fun StartNewComposeScreen(
        activity: Activity,
        name: String,
        rootView: View
    ) {
        OnLifecycleResumed {
            // The stored activity may be this same activity, in which case touches are disabled
            // and then enabled again right away.
            val lastActivity = lastActivityStore.get()
            if (lastActivity != null) {
                activityScreenTracking.disableTouches(lastActivity, Screen.mainComposable)
            }
            activityScreenTracking.enableTouches(activity, Screen.mainComposable)
            trackComposeScreen(activity, name, rootView)
        }
        OnLifecyclePaused {
            activityScreenTracking.disableTouches(activity, Screen.mainComposable)
            composableScreenTracking.end(activity, rootView, System.currentTimeMillis())
        }
    }

    // Follows a NavController. While resumed, each distinct back-stack entry whose destination has
    // a route starts a Compose screen named after that route, and destinations without a route are
    // not tracked. On pause, collection is cancelled, touches are disabled and the current
    // composable screen is ended.
    @Composable
    override fun TrackComposeScreens(navController: NavController) {
        val rootView = LocalView.current
        // Holds the collection job so the pause callback can cancel what the resume callback
        // launched; both lambdas capture this one holder.
        val collectionJob = Ref.ObjectRef<Job?>()
        OnLifecycleResumed {
            activityProvider.currentActivity?.let { activity ->
                activityScreenTracking.enableTouches(activity, Screen.mainComposable)
                // distinctUntilChanged drops repeated emissions of the same back-stack entry, so
                // an unchanged entry does not restart its screen. Collection runs in a new scope
                // on coreSdk's background dispatcher and stops only when the stored job is
                // cancelled.
                collectionJob.element = navController
                    .currentBackStackEntryFlow
                    .distinctUntilChanged()
                    .onEach { backStack ->
                        backStack.destination.route?.let { route ->
                            trackComposeScreen(activity, route, rootView)
                        }
                    }.launchIn(CoroutineScope(coreSdk.dispatchers.background))
            }
        }

        OnLifecyclePaused {
            // Cancelling first stops later route changes from starting screens after this screen
            // is ended. If no job was stored because there was no activity at resume, the null
            // check skips the cancel.
            collectionJob.element?.cancel()
            activityProvider.currentActivity?.let { activity ->
                activityScreenTracking.disableTouches(activity, Screen.mainComposable)
                composableScreenTracking.end(activity, rootView, System.currentTimeMillis())
            }
        }
    }

    // Same resume and pause pattern for one named screen, using activityProvider's current
    // activity. An event is ignored when there is no current activity at that moment.
    @Composable
    override fun TrackSingleComposeScreen(name: String, rootView: View) {
        OnLifecycleResumed {
            val currentActivity = activityProvider.currentActivity
            if (currentActivity != null) {
                activityScreenTracking.enableTouches(currentActivity, Screen.mainComposable)
                trackComposeScreen(currentActivity, name, rootView)
            }
        }

        OnLifecyclePaused {
            val currentActivity = activityProvider.currentActivity
            if (currentActivity != null) {
                activityScreenTracking.disableTouches(currentActivity, Screen.mainComposable)
                composableScreenTracking.end(currentActivity, rootView, System.currentTimeMillis())
            }
        }
    }

    // With analytics consent and automatic tracking, the activity listener is registered before
    // the base initialize runs. The base initialize then receives a default Multiplatform value.
    override fun initialize(dxaConfig: DXAConfig) {
        if (dxaConfig.customerConsent.acceptAnalytics()) {
            if (!dxaConfig.manualTrackingEnabled) {
                applicationProvider.application?.registerActivityLifecycleCallbacks(activityLifecycleListener)
            }
        }
        initialize(dxaConfig, Multiplatform())
    }

    /**
     * Implementation of ZalbetiaDXA.sendFormError() function
     */
    override fun sendFormError(
        error: String,
        selector: View
    ) {
        // Like the other form calls, this runs on sdkSession and needs only analytics consent, not
        // recording.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                DXALogger.default.log("sendFormError method called.")
                featureFormAnalytics.sendFormError(error, selector)
            }
        }
    }

    /**
     * Implementation of ZalbetiaDXA.sendFormSubmission() function
     */
    override fun sendFormSubmission() {
        // Form submission without a form name; consent is checked when the coroutine runs.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                DXALogger.default.log("sendFormSubmission method called.")
                featureFormAnalytics.sendFormSubmission()
            }
        }
    }

    /**
     * Implementation of ZalbetiaDXA.sendFormSubmission() function with a given form
     */
    override fun sendFormSubmission(formName: String) {
        // Same as the call without a name, but forwards formName to form analytics.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                DXALogger.default.log("sendFormSubmission method called for $formName")
                featureFormAnalytics.sendFormSubmission(formName)
            }
        }
    }

    // For NONE, the open screen is ended and the last batch sent before super.setConsent changes
    // the consent. With automatic tracking, NONE then removes the activity listener, either
    // analytics level registers it again and any other type leaves it as it is.
    override fun setConsent(type: CustomerConsentType) {
        if (type == CustomerConsentType.NONE) {
            endActivityOrFragment(System.currentTimeMillis())
            batchOrchestrator.sendLastBatchAndExit()
        }
        super.setConsent(type)
        // registerOrUnregisterActivityCallbacks checks manual tracking again, so both checks must
        // pass before the listener changes.
        if (!sessionDataSource.get().manualTrackingEnabled) {
            when (type) {
                CustomerConsentType.NONE -> registerOrUnregisterActivityCallbacks(false)

                CustomerConsentType.ANALYTICS, CustomerConsentType.ANALYTICS_AND_RECORDING
                -> registerOrUnregisterActivityCallbacks(true)

                else -> {}
            }
        }
    }

    /**
     * Implementation of ZalbetiaDXA.setMaskingForCurrentScreen() function
     */
    override fun setMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
        // An empty list is ignored rather than clearing masking, and duplicates are removed before
        // forwarding, so [A, A, B] is sent as [A, B]. Unlike the session-replay calls, this runs
        // on the calling thread and does not check consent here.
        DXALogger.default.log("setMaskingForCurrentScreen method called.")
        if (viewTypes.isNotEmpty()) {
            featureSessionReplay.setAutoMaskingForCurrentScreen(viewTypes.distinct())
        }
    }

    /**
     * Implementation of ZalbetiaDXA.setRetention() function
     */
    override fun setRetention(allowed: Boolean) {
        // Returns at once when isSetRetentionCalled is true, so later calls with either value
        // change nothing here.
        if (isSetRetentionCalled) return
        super.setRetention(allowed)
        // When retention is refused, the open screen is ended and the activity listener removed
        // after the base class has applied the setting.
        if (!allowed) {
            endActivityOrFragment(System.currentTimeMillis())
            registerOrUnregisterActivityCallbacks(false)
        }
    }

    /**
     * Implementation of ZalbetiaDXA.startFormTracking() function
     */
    override fun startFormTracking(type: FormTrackingType, forms: List<String>) {
        // Starts form tracking of the given type for the listed forms; this needs analytics
        // consent only.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                DXALogger.default.log("startFormTracking method called -> form tracking type: $type | forms: $forms")
                featureFormAnalytics.startTracking(type, forms)
            }
        }
    }

    /**
     * Implementation of ZalbetiaDXA.startListeningViewChanges() function
     */
    override fun startListeningViewChanges(view: View) {
        // Needs analytics-and-recording consent, like the masking and unmasking calls.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("startListeningViewChanges method called for view $view")
                activityScreenTracking.startListeningViewChanges(view)
            }
        }
    }

    // Starts the screen once, right away, with no lifecycle observers, so nothing ends it on
    // pause. It stays open until another end call reaches the composable tracker.
    override fun startNewComposeScreen(name: String, rootView: View) {
        val currentActivity = activityProvider.currentActivity
        if (currentActivity != null) {
            trackComposeScreen(currentActivity, name, rootView)
        }
    }

    /**
     * Implementation of ZalbetiaDXA.startScreen() function with a given name
     */
    override fun startScreen(name: String) {
        // The timestamp is taken when the call arrives and is passed to the base startScreen
        // before the log line is written.
        super.startScreen(name, System.currentTimeMillis())
        DXALogger.default.log("startScreen method called for name $name")
    }

    // The base startSdk runs first. With analytics consent, automatic tracking and coreSdk not
    // running, the activity listener is then registered; without analytics consent only a log line
    // is written.
    override suspend fun startSdk(config: DXAConfig, multiplatform: Multiplatform) {
        super.startSdk(config, multiplatform)
        if (config.customerConsent.acceptAnalytics()) {
            if (!config.manualTrackingEnabled && !coreSdk.running) {
                applicationProvider.application?.registerActivityLifecycleCallbacks(activityLifecycleListener)
            }
        } else {
            DXALogger.default.log("init: No consents. nothing to do.")
        }
    }

    /**
     * Implementation of ZalbetiaDXA.stopListeningViewChanges() function
     */
    override fun stopListeningViewChanges(view: View) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("stopListeningViewChanges method called for view $view")
                activityScreenTracking.stopListeningViewChanges(view)
            }
        }
    }

    /**
     * Implementation of ZalbetiaDXA.stopSdk() function
     */
    override fun stopSdk() {
        // Runs on coreSdk's UI dispatcher. The base stopSdk runs first and the open screen is
        // ended next. With automatic tracking the listener is then removed. With manual tracking,
        // the stored activity's screen is also ended using the name of the last stored screen.
        sdkSession.launch(coreSdk.dispatchers.ui) {
            super.stopSdk()
            endActivityOrFragment(System.currentTimeMillis())
            if (!sessionDataSource.get().manualTrackingEnabled) {
                applicationProvider.application?.unregisterActivityLifecycleCallbacks(activityLifecycleListener)
            } else {
                val lastScreen = screenInfoDataSource.get().values.lastOrNull()
                if (lastScreen != null) {
                    val lastActivity = lastActivityStore.get()
                    if (lastActivity != null) {
                        activityScreenTracking.end(
                            lastActivity,
                            lastScreen.name,
                            currentTimestamp = System.currentTimeMillis()
                        )
                    }
                }
            }
        }
    }

    /**
     * Implementation of ZalbetiaDXA.unmaskAllComposable() function.
     */
    override fun unmaskAllComposable() {
        // Removes every composable mask from session replay; this needs analytics-and-recording
        // consent when the coroutine runs.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("unmaskAllComposable method called")
                featureSessionReplay.unmaskAll()
            }
        }
    }

    // Removes the mask registered under key; this has the same consent rule as mask.
    override fun unmaskComposable(key: String) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("unmask method called for key $key")
                featureSessionReplay.unmask(key)
            }
        }
    }
}

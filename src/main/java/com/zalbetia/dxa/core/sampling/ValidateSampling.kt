/*
 * Turns the stored Sampling into collection decisions and publishes them. invoke derives crash,
 * analytics and recording flags from each sampling method and its flags. It stores these as a
 * SamplingResult and emits the matching suppression state on a StateFlow. It then pushes a session
 * value into every WebView of the current activity. getSamplingMultiplatform exposes that
 * StateFlow and starts one collector on its first call. When no Sampling is stored, invoke does
 * nothing.
 */
package com.zalbetia.dxa.core.sampling

import android.webkit.WebView

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingMethod
import com.zalbetia.dxa.common.extensions.getAllViews
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.models.Sampling
import com.zalbetia.dxa.common.internal.models.SamplingMultiplatform
import com.zalbetia.dxa.common.internal.models.SamplingResult
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.R

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

internal class ValidateSampling(
    private val coreSdk: DXASdkCore,
    private val coroutineScope: CoroutineScope,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val samplingResultDataSource: SamplingResultStore,
) {
    private val mutableSamplingMultiplatform = MutableStateFlow(
        SamplingMultiplatform()
    )

    operator fun invoke(forceAnalytics: Boolean = false) {
        samplingDataSource.get()?.let { sampling ->
            DXALogger.default.log("ValidateSampling.invoke method called for sampling $sampling")
            val isExperienceDataCollectable = isExperienceDataCollectable(sampling)
            // forceAnalytics only widens the result when the analysis method is RANDOM; with a
            // WEIGHTED analysis method and experience out of sample, forceAnalytics true still
            // gives false.
            val isAnalyticsDataCollectable = isExperienceDataCollectable || (sampling.analysisMethod == SamplingMethod.RANDOM && forceAnalytics)
            // Recording needs both experience and replay to be collectable, unless the
            // RANDOM-plus-force override applies.
            val isRecordingDataCollectable = isReplayDataCollectable(sampling) || (sampling.analysisMethod == SamplingMethod.RANDOM && forceAnalytics)

            // Crash collection follows the analytics decision; the analytics field reuses the
            // experience check through isAnalysisDataCollectable, so both carry the same value.
            samplingResultDataSource.put(
                SamplingResult(
                    isCrashDataCollectable = isAnalyticsDataCollectable,
                    isAnalyticsDataCollectable = isAnalysisDataCollectable(sampling) || (sampling.analysisMethod == SamplingMethod.RANDOM && forceAnalytics),
                    isRecordingDataCollectable = isRecordingDataCollectable
                )
            )
            mutableSamplingMultiplatform.tryEmit(
                SamplingMultiplatform(
                    isAnalyticsDataSuppressed = !isAnalyticsDataCollectable,
                    isRecordingDataSuppressed = !isRecordingDataCollectable
                )
            )
            // Runs asynchronously on the UI dispatcher, so invoke returns before the WebViews are
            // updated.
            notifyWebViewSessions()
            DXALogger.default.log(
                message = "ValidateSampling.invoke method called for sampling, isAnalyticsDataCollectable: $isAnalyticsDataCollectable, isRecordingDataCollectable: $isRecordingDataCollectable"
            )
        }
    }

    private fun isAnalysisDataCollectable(sampling: Sampling) = isExperienceDataCollectable(sampling)

    private fun isExperienceDataCollectable(sampling: Sampling) =
        isDataCollectable(sampling.experienceMethod, sampling.experienceFlags)

    private fun isReplayDataCollectable(sampling: Sampling) =
        isExperienceDataCollectable(sampling) && isDataCollectable(sampling.replayMethod, sampling.replayFlags)

    /**
     * Flags match only by exact value. RANDOM accepts SERVER_DECISION, APP_IN_SAMPLE and
     * SERVER_IN_SAMPLE. WEIGHTED and PURPOSEFUL also accept SERVER_OUT_OFF_SAMPLE, so that value
     * collects under WEIGHTED but not under RANDOM. Any other value, such as APP_OUT_OFF_SAMPLE,
     * yields false.
     */
    private fun isDataCollectable(samplingMethod: SamplingMethod, flags: Int) =
        when (samplingMethod) {
            SamplingMethod.RANDOM -> flags == SamplingFlag.SERVER_DECISION.value
                    || flags == SamplingFlag.APP_IN_SAMPLE.value
                    || flags == SamplingFlag.SERVER_IN_SAMPLE.value
            SamplingMethod.WEIGHTED, SamplingMethod.PURPOSEFUL -> flags == SamplingFlag.SERVER_DECISION.value
                    || flags == SamplingFlag.APP_IN_SAMPLE.value
                    || flags == SamplingFlag.SERVER_IN_SAMPLE.value
                    || flags == SamplingFlag.SERVER_OUT_OFF_SAMPLE.value
            SamplingMethod.UNEXPECTED -> false
        }

    /**
     * Launched on the UI dispatcher because walking the view tree and calling
     * WebView.evaluateJavascript must happen on the main thread; nothing happens when no activity
     * is current.
     */
    private fun notifyWebViewSessions() = coroutineScope.launch(coreSdk.dispatchers.ui) {
        ActivityProvider.currentActivity?.let { activity ->
            val views = activity.window.decorView.rootView.getAllViews()
            val webviews = views.filterIsInstance<WebView>()
            webviews.forEach { webView ->
                val analyticsSession = samplingDataSource.get()?.analysisSessionFlag ?: SamplingFlag.SERVER_DECISION
                val experienceSession = samplingDataSource.get()?.experienceSessionFlag ?: SamplingFlag.SERVER_DECISION
                // The page receives the larger numeric value of the two flags.
                val sessionValue = max(analyticsSession.value, experienceSession.value)
                DXALogger.default.log(
                    message= "ValidateSampling.notifyWebViewSessions method called for WebView:$webView | withUrl: ${webView.url} | sampling value: $sessionValue",
                    logLevel = LogLevel.DEVELOPER,
                )

                // The raw script is read fresh from resources for every WebView, and use closes
                // the reader afterwards.
                val jsInjection = activity.application
                        .applicationContext
                        .resources
                        .openRawResource(R.raw.web_sessions_js_injection)
                        .bufferedReader()
                        .use {
                            it.readText()
                        }

                // Fill the script's placeholders with the session value and the current time.
                val finalJsInjection = jsInjection.replace("%%%%%", sessionValue.toString())
                        .replace("@@@@@", System.currentTimeMillis().toString())

                DXALogger.default.log(
                    message = "ValidateSampling.notifyWebViewSessions method called for WebView:$webView withPlaceHolders: $finalJsInjection",
                    logLevel = LogLevel.DEVELOPER
                )

                // No result callback is passed, so the script's return value is ignored.
                webView.evaluateJavascript(finalJsInjection, null)
            }
        }
    }

    private var samplingCollectorJob: Job? = null

    /**
     * Synchronized so that concurrent first calls create only one collector job on the background
     * dispatcher; later calls return the same flow without launching again.
     */
    @Synchronized
    fun getSamplingMultiplatform(): StateFlow<SamplingMultiplatform> = mutableSamplingMultiplatform.also { sampling ->
        if (samplingCollectorJob == null) {
            samplingCollectorJob = sampling.launchIn(coroutineScope + coreSdk.dispatchers.background)
        }
    }

}

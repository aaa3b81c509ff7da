/*
 * Tracks form analytics for a screen once when it starts and again on every emission of the
 * session replay scroll flow. Each screen id keeps its own collecting job, so end should be called
 * with the same screen to stop its scroll tracking.
 */
package com.zalbetia.dxa.core.screen

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.ext.cancel
import com.zalbetia.dxa.core.features.FeatureFormAnalytics
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ScreenAnalytics(
  private val coreSdk: DXASdkCore,
  private val featureSessionReplay: FeatureSessionReplay,
  private val featureFormAnalytics: FeatureFormAnalytics,
) {
  /**
   * Scroll jobs keyed by screen id; start writes the entry and end cancels it through the cancel
   * extension.
   */
  private val onScrollChangedJobs: MutableMap<Long, Job?> = mutableMapOf()

  fun end(screen: Screen) {
    DXALogger.default.log("♻️ ScreenAnalytics -> end method called with screenInfo $screen")
    onScrollChangedJobs.cancel(screen.id)
  }

  fun start(screen: Screen) {
    DXALogger.default.log("♻️ ScreenAnalytics -> start method called with screenInfo $screen")
    // This first tracking runs on the caller's thread, before any scroll emission arrives.
    featureFormAnalytics.trackForm(screen.name)

    // track the form again on every scroll change of the screen
    this@ScreenAnalytics.onScrollChangedJobs[screen.id] =
      featureSessionReplay.onScrollChangedSharedFlow
        .onEach {
          DXALogger.default.log("♻️ onScrollChanged for screen with id ${screen.id} and name ${screen.name}")
          // Runs on the background dispatcher; if trackForm throws, catch only logs it and the
          // collection ends, so later scrolls are not tracked.
          featureFormAnalytics.trackForm(screen.name)
        }.catch { e ->
          DXALogger.default.log("♻️ onScrollChanged for screen with id ${screen.id} and name ${screen.name}exception $e")
        }.launchIn(CoroutineScope(coreSdk.dispatchers.background))
  }
}

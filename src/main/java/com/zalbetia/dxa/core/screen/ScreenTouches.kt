/*
 * Routes gesture-listener touch events to touch analytics for each screen, gated by that screen's
 * analytics consent. start resets the listener and launches a background collection of its shared
 * touch flow, keeping the job under the screen id; end passes that map and id to the cancel
 * extension. enable and disable do not touch that job and forward the window to the touch feature
 * only when consent is granted.
 */
package com.zalbetia.dxa.core.screen

import android.view.Window
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.ext.cancel
import com.zalbetia.dxa.core.features.FeatureTouch
import com.zalbetia.dxa.core.observers.DXASimpleGestureListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ScreenTouches(
  private val coreSdk: DXASdkCore,
  private val featureTouch: FeatureTouch,
  private val gestureListener: DXASimpleGestureListener,
  private val validateScreenConsents: ValidateScreenConsents,
) {
  
  /**
   * Collection jobs keyed by screen id; start writes the entry and end reads it.
   */
  private val onTouchReceivedJobs = mutableMapOf<Long, Job>()

  fun disable(window: Window, screen: Screen) {
    DXALogger.default.log("♻️ ScreenTouches -> disable method called with screenInfo $screen")
    
    if (validateScreenConsents.acceptAnalyticsForScreen(screen.name)) {
      featureTouch.disable(screenId = screen.id, screenName = screen.name, window = window)
    }
  }
  
  fun enable(window: Window, screen: Screen) {
    DXALogger.default.log("♻️ ScreenTouches -> enable method called with screenInfo $screen")
    
    if (validateScreenConsents.acceptAnalyticsForScreen(screen.name)) {
      featureTouch.enable(screenId = screen.id, screenName = screen.name, window = window)
    }
  }
  
  fun end(screen: Screen) {
    DXALogger.default.log("♻️ ScreenTouches -> end method called with screenInfo $screen")
    
    // End gesture listener
    onTouchReceivedJobs.cancel(screen.id)
  }
  
  fun start(screen: Screen) {
    DXALogger.default.log("♻️ ScreenTouches -> start method called with screenInfo $screen")

    // Start gesture listener
    gestureListener.resetTouches()
    
    // Each call creates a fresh scope on the background dispatcher, and a start for an id already
    // present replaces its map entry. If the flow throws, catch only logs, and collection for this
    // screen then stops.
    onTouchReceivedJobs[screen.id] = gestureListener.onTouchEventSharedFlow
      .onEach { event ->
        DXALogger.default.log("♻️ onTouchEvent $event for screen ${screen.name} with screenId ${screen.id}")
        // Consent is rechecked on every event, so a consent change takes effect mid-screen without
        // a restart.
        if (validateScreenConsents.acceptAnalyticsForScreen(screen.name)) featureTouch.onTouchEvent(screenId = screen.id, touchEvent = event)
      }
      .catch { e ->
        DXALogger.default.log("♻️ onTouchEvent for screen ${screen.name} with screenId ${screen.id} exception $e")
      }
      .launchIn(CoroutineScope(coreSdk.dispatchers.background))
  }
}

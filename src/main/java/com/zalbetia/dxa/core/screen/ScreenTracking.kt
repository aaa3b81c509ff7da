/*
 * Records a screen's start and end in the in-memory screen store and the screen feature, and ties
 * app-performance monitoring to each screen's life. start launches the screen-start job and marks
 * it pending; when that job completes, monitoring starts only if the same job is still pending.
 * end drops the pending entry before cancelling monitoring, so a start that finishes later cannot
 * begin monitoring for an ended screen. Both maps share the lock on monitorPerformanceJobs because
 * completion callbacks run on the thread that completes the job.
 */
package com.zalbetia.dxa.core.screen

import androidx.lifecycle.Lifecycle
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.bridge.EventBusSubscriptionManager
import com.zalbetia.dxa.core.ext.cancel
import com.zalbetia.dxa.core.features.FeatureScreen
import com.zalbetia.dxa.core.performance.MonitorAppPerformance
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import kotlinx.coroutines.Job

internal class ScreenTracking(
	private val screenMemoryDataSource: ScreenMemoryDataSource,
  private val monitorAppPerformance: MonitorAppPerformance,
  private val featureScreen: FeatureScreen,
  private val eventBusSubscriptionManager: EventBusSubscriptionManager
) {
  
  private val monitorPerformanceJobs = mutableMapOf<Long, Job>()

  private val pendingStartJobs = mutableMapOf<Long, Job>()

  fun end(screen: Screen, endTimeStamp: Long) {
    DXALogger.default.log("♻️ ScreenTracking -> end method called with screenInfo $screen endTimeStamp $endTimeStamp")
    // Persist the screen to the memory data source
    screenMemoryDataSource.put(
      id = screen.id,
      screen = screen.copy(
        lastLifeCycleState = Lifecycle.Event.ON_PAUSE,
        endTime = endTimeStamp
      )
    )

    synchronized(monitorPerformanceJobs) {
      pendingStartJobs.remove(screen.id)
      monitorPerformanceJobs.cancel(screen.id)
    }
    // Notify the end of the screen
    featureScreen.endScreen(
      screenId = screen.id,
      screenName = screen.name,
      startTime = screen.startTime,
      endTimeStamp = endTimeStamp
    )
  }

  fun start(screen: Screen) {
    DXALogger.default.log("♻️ ScreenTracking -> start method called with screenInfo $screen")
    val startedScreen = screen.copy(
      startTime = when (screen.startTime) {
        // Example: a startTime of 0 becomes the current clock millis, while a preset 1500 is kept.
        0L -> System.currentTimeMillis()
        else -> screen.startTime
      }
    )
    // Store the screen into the memory data source
    screenMemoryDataSource.put(
      id = screen.id,
      screen = startedScreen
    )
    
    // Start the screen, then monitor app performance once it completes
    val startJob = featureScreen.startScreen(screen = startedScreen)
    synchronized(monitorPerformanceJobs) {
      pendingStartJobs[screen.id] = startJob
    }
    startJob.invokeOnCompletion {
      // invokeOnCompletion fires on any completion, including failure or cancellation, so
      // monitoring starts either way unless the screen has ended first.
      synchronized(monitorPerformanceJobs) {
        // The check uses identity, not just the key. If start ran again for this id, the newer job
        // owns the entry, and this older completion does nothing.
        if (pendingStartJobs[screen.id] === startJob) {
          pendingStartJobs.remove(screen.id)
          monitorPerformanceJobs[screen.id] = monitorAppPerformance.start(screen.id)
        }
      }
    }
    
    // This runs immediately, without waiting for startJob to complete.
    eventBusSubscriptionManager.processPendingEvents()
    
    DXALogger.default.log("New screen tracking: ${screen.name}", logLevel = LogLevel.CUSTOMER)
  }
  
  fun stopMonitorJobs() {
    synchronized(monitorPerformanceJobs) {
      // Entries stay in the map and pending start jobs are left alone, so a start that completes
      // afterwards still launches monitoring.
      monitorPerformanceJobs.forEach { (_, value) ->
        value.cancel()
      }
    }
  }
}

package com.zalbetia.dxa.core.screen

import android.app.Activity
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.entity.DXACollectionPlaceHolder
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.ext.cancel
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class ScreenRecording(
  private val coreSdk: DXASdkCore,
  private val configService: ConfigService,
  private val featureSessionReplay: FeatureSessionReplay,
  private val sdkSession: CoroutineScope,
  private val screenInfoDataSource: ScreenMemoryDataSource,
  private val collectionRepository: CollectionRepository,
) {
  private val onScreenshotReceivedJobs: MutableMap<Long, Job?> = mutableMapOf()
  /**
   * Starts at -1 because the save uses a pre-increment, so the first saved screenshot gets index
   * 0.
   */
  private var screenshotIndex: Int = -1

  /**
   * Resets the recordings and the auto masking and cancels the screenshot job of the screen with the given id.
   */
  fun end(id: Long) {
    resetRecordings()
    resetAutoMasking()
    onScreenshotReceivedJobs.cancel(id)
  }

  fun resetAutoMasking() {
    featureSessionReplay.resetAutoMaskingForScreen()
  }

  fun resetRecordings() {
    // reset screenshot index so the next screenshot gets index 0
    screenshotIndex = -1
    // reset session replay recordings
    featureSessionReplay.resetRecordings()
  }

  /**
   * Starts to listen to the [FeatureSessionReplay.onSharedScreenshotReceived] flow and saves each screenshot through [FeatureSessionReplay].
   */
  fun start(
    activity: Activity,
    screen: Screen,
  ) {
    // This scope is passed to onSharedScreenshotReceived and also hosts the collection via
    // launchIn.
    val job = CoroutineScope(coreSdk.dispatchers.background)
    this@ScreenRecording.onScreenshotReceivedJobs[screen.id] =
      featureSessionReplay
        .onSharedScreenshotReceived(screenId = screen.id, activity, job)
        .onEach { screenShoot ->
          val blockedScreen = configService.currentConfig.dstDisableScreenTracking

          DXALogger.default.log(
            "♻️ onSharedScreenshotReceived $screenShoot for screen with id ${screen.id} , name ${screen.name}," +
              " children ${screen.children.map { it.name }} and blocked $blockedScreen",
          )

          // The last child is treated as the visible screen. Screenshots and placeholders go to
          // its id and name, or to the parent screen when there are no children.
          val currentChild = screen.children.lastOrNull()
          val screenChild = currentChild?.name.orEmpty()
          val dxaScreenBlocked = blockedScreen.contains(screenChild)

          // if screen is on the block list or the child screen is on the block list, don't save screenshot
          if (blockedScreen.contains(screen.name) || dxaScreenBlocked) {
            // Returns before the index increment, so blocked screenshots never use up an index.
            return@onEach
          }

          // A placeholder is recorded here and then saved as a screenshot too, because there is no
          // else branch.
          if (screenShoot.isPlaceholder) {
            // This save runs in sdkSession, not the per-screen scope, so its lifetime follows the
            // session. timeMs is the time since startTime: a start of 1000 at now 4500 gives 3500.
            // With no stored screen, the start is 0.
            sdkSession.launch(coreSdk.dispatchers.io) {
              // find the time, if already exists
              val time =
                screenInfoDataSource.get(id = currentChild?.id ?: screen.id)?.startTime ?: 0

              collectionRepository.save(
                currentChild?.id ?: screen.id,
                DXACollectionPlaceHolder(
                  id = System.nanoTime(),
                  d = true,
                  o = System.currentTimeMillis() - time,
                ),
              )
            }
          }
          // save the screenshot on session replay and increment the index
          featureSessionReplay.saveScreenShot(
            bitmap = screenShoot.screenshot,
            sessionScreenId = currentChild?.id ?: screen.id,
            screenName = currentChild?.name ?: screen.name,
            timestamp = screenShoot.timeStamp,
            indexCount = ++screenshotIndex,
          )
        }.catch { e ->
          DXALogger.default.log(
            "♻️ onSharedScreenshotReceived for screen with id ${screen.id} and name ${screen.name} exception $e",
          )
        }.onCompletion {
          DXALogger.default.log(
            "♻️ onSharedScreenshotReceived onCompletion for screen ${screen.name} with id ${screen.id} and name ${screen.name}",
          )
        }.launchIn(job)
  }
}

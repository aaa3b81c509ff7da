/*
 * Turns debounced screenshot triggers into masked, scaled screenshots and stores them encrypted
 * for session replay. onSharedScreenshotReceived feeds trigger timestamps through toBitmap. Each
 * trigger becomes either a real capture or a placeholder, depending on consents, device stress and
 * screen masking config. Real captures are masked by FeatureMasking before scaling; both sizes are
 * published to file-level StateFlows, and unchanged images are dropped. The saveScreenShot
 * overloads record Image metadata, then compress the bitmap to WebP, encrypt it with the session
 * key and write it under noBackupFilesDir. The mask and unmask methods change the stores that
 * FeatureMasking reads at the next capture.
 */
package com.zalbetia.dxa.core.features

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.view.View
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.entity.DXACollectionPlaceHolder
import com.zalbetia.dxa.common.entity.Image
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.getScreenWidth
import com.zalbetia.dxa.common.internal.logic.DXADispatchers
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.ext.scale
import com.zalbetia.dxa.core.ext.takeScreenshot
import com.zalbetia.dxa.core.flows.SharedFlowsStore
import com.zalbetia.dxa.core.performance.MonitorAppPerformance
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.MaskedScreensStore
import com.zalbetia.dxa.core.utils.screenshot.getPlaceholderBitmap
import com.zalbetia.dxa.core.utils.screenshot.Screenshot
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.crypto.key.SessionKeyMemoryStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

private const val NO_SCREENSHOT_AVAILABLE = "no-screenshot-available"
/**
 * These flows are file-level, so every instance shares them and only the latest size is held.
 */
private val originalBitmapStateFlow: MutableStateFlow<OriginalBitmap> = MutableStateFlow(OriginalBitmap())
private val scaledBitmapStateFlow: MutableStateFlow<ScaledBitmap> = MutableStateFlow(ScaledBitmap())
/**
 * Stays 1.0 until a decoded screenshot sets it to screen width divided by bitmap width.
 */
private val devicePixelRatioFlow: MutableStateFlow<Float> = MutableStateFlow(1.0f)

internal val originalBitmapFlow: StateFlow<OriginalBitmap> = originalBitmapStateFlow
internal val scaledBitmapFlow: StateFlow<ScaledBitmap> = scaledBitmapStateFlow
internal val devicePixelRatio: StateFlow<Float> = devicePixelRatioFlow

internal class FeatureSessionReplay(
    private val dispatchers: DXADispatchers,
    private val sdkSession: CoroutineScope,
    private val screenMaskedDataSource: MaskedScreensStore,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val autoMaskingDataSource: AutoMaskingStore,
    private val featureMasking: FeatureMasking,
    private val screenshot: Screenshot,
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val validateScreenConsents: ValidateScreenConsents,
    private val monitorAppPerformance: MonitorAppPerformance,
    private val coreSdk: DXASdkCore,
    private val configService: ConfigService,
    private val sharedFlows: SharedFlowsStore,
    private val sessionDataSource: SessionMemoryDataSource,
    private val collectionRepository: CollectionRepository,
    private val imageRepository: ImageRepository,
    private val encryptor: Encryptor,
    private val sessionKeyMemoryStore: SessionKeyMemoryStore
) {

    private var recordingsFolder: File? = null

    init {
        DXALogger.default.log("📹 FeatureSessionReplay::init method called")
        // noBackupFilesDir keeps the raw recordings out of Android auto backup; the folder is
        // created when missing.
        recordingsFolder = File(
            coreSdk.appContext.noBackupFilesDir,
            configService.currentConfig.recordingsPath + "/raw"
        ).apply {
            if (!exists())
                mkdir()
        }
        val noScreenshotImageTest = File(recordingsFolder, "no-screenshot-available")
        if (noScreenshotImageTest.exists())
            // Recursive delete removes the entry whether it is a file or a directory.
            noScreenshotImageTest.deleteRecursively()
        // Each launchIn starts a collector in a fresh background scope; a StateFlow never
        // completes, so the collector stays active as long as that scope.
        originalBitmapFlow.launchIn(CoroutineScope(coreSdk.dispatchers.background))
        scaledBitmapFlow.launchIn(CoroutineScope(coreSdk.dispatchers.background))
    }

    /**
     * The Rect is painted exactly as given, in screenshot pixel coordinates, and is read back
     * through the masked-screens store's getAll with no screen name.
     */
    fun mask(key: String, rect: Rect) {
        DXALogger.default.log("📹 FeatureSessionReplay::mask method called -> key: $key | rect: $rect")
        screenMaskedDataSource.put(key, rect)
    }

    fun saveScreenShot(
        bitmap: Bitmap,
        sessionScreenId: Long,
        screenName: String,
        timestamp: Long,
        file: File = File(recordingsFolder, ""),
        indexCount: Int = 0
    ): Job {
        // Work runs asynchronously on the IO dispatcher; callers that need the file written must
        // join the returned Job.
        return sdkSession.launch(dispatchers.io) {
            if (!file.exists()) {
                file.mkdir()
            }
            // The name is the timestamp plus ".webp", so timestamp 12345 gives "12345.webp", and a
            // repeated timestamp overwrites the earlier file; path is the folder, not the file.
            val image = File(file, "$timestamp.webp").run {
                Image(
                    name = name,
                    index = indexCount,
                    width = bitmap.width,
                    height = bitmap.height,
                    timestamp = timestamp,
                    path = parentFile?.path ?: ""
                )
            }
            // The metadata is stored before the bitmap is written, so a failed write leaves an
            // entry without a file.
            imageRepository.updateLastScreenImageEndTimeStamp(sessionScreenId, image.timestamp)
            imageRepository.addToScreenId(sessionScreenId, image)
            DXALogger.default.log(
                "📹 FeatureSessionReplay::Saving screenshot ${image.name} for screenId $sessionScreenId with name $screenName at: ${image.path}"
            )

            saveBitmap(File(file, image.name), bitmap)
        }
    }

    fun unmask(key: String) {
        DXALogger.default.log("📹 FeatureSessionReplay::unmask method called -> key: $key")
        screenMaskedDataSource.delete(key)
    }


    /**
     * FeatureMasking looks views up by the activity's simple class name, so screenName must equal
     * it to take effect. Removing the exclusion first keeps a previously unmasked view from being
     * filtered out again.
     */
    fun mask(screenName: String, views: List<View>) {
        DXALogger.default.log("📹 FeatureSessionReplay::mask method called -> screenName: $screenName | view: $views")
        autoMaskingDataSource.removeExcludeViews(screenName, views)
        screenMaskedDataSource.put(screenName, views)
    }

    /**
     * Returns null when decoding or saving throws. Undecodable bytes give a null bitmap, which
     * fails at the width read or at the !! below and ends in the catch.
     */
    fun saveScreenShot(
        decodedBytes: ByteArray,
        sessionScreenId: Long,
        screenName: String,
        timestamp: Long,
        indexCount: Int = 0,
        newScreen: Boolean
    ): Job? {
        try {
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            DXALogger.default.log("📹 FeatureSessionReplay saveScreenShot: bitmap $bitmap")
                ActivityProvider.currentActivity?.let { activity ->
                    val deviceScreenWidth = activity.getScreenWidth()
                    val screenShotWidthSizeRatio = deviceScreenWidth.toFloat() / bitmap.width
                    // Example: a 1080-pixel-wide screen and a 540-pixel-wide screenshot give a
                    // ratio of 2.0; tryEmit on a MutableStateFlow always succeeds.
                    devicePixelRatioFlow.tryEmit(screenShotWidthSizeRatio)
                }

            // The elapsed value is now minus the screen's start time, so a start of 1000 at now
            // 4000 gives 3000. A missing screen uses 0, making the value the current epoch millis.
            if (newScreen) sdkSession.launch(coreSdk.dispatchers.io) {
                val startTime =
                    screenInfoDataSource.get(sessionScreenId)?.startTime ?: 0L
                val nanoTime = System.nanoTime()
                val uptimeMillis =
                    DXACollectionPlaceHolder(nanoTime, true, System.currentTimeMillis() - startTime)
                collectionRepository.save(sessionScreenId, uptimeMillis)
            }

            // The file argument is omitted, so the image goes straight into recordingsFolder.
            val job: Job = saveScreenShot(bitmap!!, sessionScreenId, screenName, timestamp, indexCount = indexCount)

            return job
        } catch (e: Exception) {
            DXALogger.default.log("📹 FeatureSessionReplay saveScreenShot: error ${e.message}")
        }
        return null
    }


    /**
     * This is the inverse of mask: the views join the exclusions that auto-masking compares by
     * coordinates, and they leave the manual list.
     */
    fun unmask(screenName: String, views: List<View>) {
        DXALogger.default.log("📹 FeatureSessionReplay::unmask method called -> screenName: $screenName | view: $views")
        autoMaskingDataSource.putExcludedViews(screenName, views)
        screenMaskedDataSource.delete(screenName, views)
    }

    /**
     * Collects the four conditions that can block recording and hands them to
     * getPlaceholderBitmap, which builds the image shown instead of the screen.
     */
    private fun getPlaceholder(screenId: Long, screenName: String): Bitmap {
        val isDeviceUnderStress =
            monitorAppPerformance.getDeviceUnderStress(screenId)
        val isRecordingEnabled =
            validateCustomerConsents.acceptAnalyticsAndRecording()
        val isRecordingScreenAccepted =
            validateScreenConsents.acceptRecordingForScreen(screenName)
        val isScreenConfigured =
            configService.currentConfig.dstScreenMasking.contains(screenName)

        DXALogger.default.log("Save placeholder image for screen $screenId", logLevel = LogLevel.TESTS)
        return getPlaceholderBitmap(
            context = coreSdk.appContext,
                deviceUnderStress = isDeviceUnderStress,
                hasPermissions = isRecordingEnabled,
                hasEnableRecording = isRecordingScreenAccepted,
                placeholderMaskedScreen = isScreenConfigured
        )
    }

    /**
     * screenId holds the latest child screen's id, and timeStamp holds the trigger value that
     * produced the entry.
     */
    internal data class ScreenshotInfo(
        val isPlaceholder: Boolean,
        val screenId: Long,
        val screenshot: Bitmap,
        val timeStamp: Long
    )

    /**
     * debounce emits only after a quiet period of the configured delay. With 500 ms, scrolls at 0,
     * 200 and 400 ms give one emission at 900 ms carrying the last one. Upstream collection runs
     * only while there are subscribers.
     */
    val onScrollChangedSharedFlow = sharedFlows.scrollsMutableSharedFlow
        .debounce(configService.currentConfig.vsVideoQuality.delayInMillis.toLong())
        .shareIn(
            CoroutineScope(Dispatchers.Main.immediate),
            SharingStarted.WhileSubscribed()
        )

    private fun saveBitmap(file: File, bitmap: Bitmap) {
        val session = sessionDataSource.get()
        val accountId = configService.currentConfig.accountId.toString()
        val propertyId = configService.currentConfig.propertyId.toString()

        // Without a configured quality, the Average level is used.
        val imageQuality = configService.currentConfig.vsImageQuality ?: ImageQualityLevel.Average
        val imageFormat =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY
            else Bitmap.CompressFormat.WEBP

        val byteOutputStream = ByteArrayOutputStream()
        // The bitmap is compressed into memory first, so only the encrypted bytes ever reach disk.
        bitmap.compress(imageFormat, imageQuality.qualityPercent, byteOutputStream)
        val imageEncrypted = encryptor.encrypt(
            data = byteOutputStream.toByteArray(),
            key = sessionKeyMemoryStore.get(
                session.sessionId,
                session.leadId,
                accountId,
                propertyId
            )
        )
        // use closes the file stream even when write throws; closing a ByteArrayOutputStream has
        // no effect.
        FileOutputStream(file).use {
            it.write(imageEncrypted)
            byteOutputStream.close()
        }
    }

    private fun takeScreenshot(activity: Activity): Bitmap? {
        var bitmap: Bitmap? = null
        // The screenshot helper is tried only while the SDK runs; a null result or a stopped SDK
        // falls back to drawing the root view.
        if (coreSdk.running) {
            bitmap = screenshot.takeScreenshot(activity)
        }

        if (bitmap == null) {
            val view: View = activity.window.decorView.rootView
            bitmap = view.takeScreenshot()

        }
        return bitmap
    }

    private fun Flow<Long>.toBitmap(
        activity: Activity,
        screenId: Long
    ): Flow<ScreenshotInfo> {
        // The screen is looked up once, when the flow is built; each emission then reads its
        // current children.
        val currentScreen = screenInfoDataSource.get(screenId)
        val currentScreenName = currentScreen?.name
        // Triggers are dropped until the root view has been laid out, since capturing earlier
        // would yield an empty or unsized image.
        return filter { activity.window.decorView.rootView.isLaidOut }
            .mapNotNull { time ->
                val lastChild = currentScreen?.children?.maxByOrNull { it.startTime } ?: currentScreen
                val screenName = lastChild?.name ?: ""
                val lastChildId = lastChild?.id ?: 0L
                // A real capture needs all five checks to pass. If takeScreenshot returns null,
                // mapNotNull drops the trigger instead of substituting a placeholder. The stress
                // check uses the parent screenId, while the result carries the child's id.
                val screenShot = when {
                    validateCustomerConsents.acceptAnalyticsAndRecording() &&
                    validateScreenConsents.acceptRecordingForScreen(screenName) &&
                    !monitorAppPerformance.isDeviceUnderStress(
                        screenId) &&
                    lastChild?.name?.isNotEmpty() == true &&
                    !configService.currentConfig.dstScreenMasking
                        .contains(screenName) ->
                        takeScreenshot(activity)?.let {
                            ScreenshotInfo(
                                screenId = lastChildId,
                                screenshot = it,
                                isPlaceholder = false,
                                timeStamp = time
                            )
                        }
                  else -> ScreenshotInfo(
                      screenId = lastChildId,
                      screenshot = getPlaceholder(screenId, lastChild?.name ?: "") ,
                      isPlaceholder = true,
                      timeStamp = time
                  )
                }

                screenShot
            }.map {
                // Masking must run before scaling, because its rectangles are in full-size screen
                // pixels; placeholders are never masked.
                if (!it.isPlaceholder) it.copy(screenshot = featureMasking.mask(activity, it.screenshot))
                else it
            }
            .map {
                // The full-size dimensions are published before scaling replaces the bitmap.
                originalBitmapStateFlow.tryEmit(
                    OriginalBitmap(
                        width = it.screenshot.width,
                        height = it.screenshot.height
                    )
                )
                it.copy(screenshot =  it.screenshot.scale())
            }.map {
                scaledBitmapStateFlow.tryEmit(
                    ScaledBitmap(
                        width = it.screenshot.width,
                        height = it.screenshot.height
                    )
                )
                // sameAs compares size, config and pixels, so an unchanged screen is not emitted
                // twice in a row. The size flows are still updated for it.
                it
            }.distinctUntilChanged { old, new -> old.screenshot.sameAs(new.screenshot) }
            .flowOn(Dispatchers.Main)
    }

    fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        DXALogger.default.log("📹 FeatureSessionReplay::disableAutoMasking method called -> viewTypes: $viewTypes")
        autoMaskingDataSource.disableViewTypes(viewTypes)
    }

    fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        DXALogger.default.log("📹 FeatureSessionReplay::enableAutoMasking method called -> viewTypes: $viewTypes")
        autoMaskingDataSource.enableViewTypes(viewTypes)
    }

    fun onSharedScreenshotReceived(
        screenId: Long,
        activity: Activity,
        coroutineScope: CoroutineScope
    ): SharedFlow<ScreenshotInfo> {

        // shareIn keeps no replay by default, so a late subscriber sees only screenshots produced
        // after it subscribes; each call builds a separate pipeline for the given activity.
        return sharedFlows.screenshotsMutableSharedFlow
            .debounce(configService.currentConfig.vsVideoQuality.delayInMillis.toLong())
            .toBitmap(activity, screenId).shareIn(
                coroutineScope,
                SharingStarted.WhileSubscribed()
            )
    }

    fun resetAutoMaskingForScreen() {
        // Only the per-screen types are cleared; the global auto-masking types stay.
        autoMaskingDataSource.deleteViewTypesForCurrentScreen()
    }

    fun resetRecordings() {
        // Clears what the trigger flow would replay, so a new pipeline does not start from an
        // earlier trigger.
        sharedFlows.screenshotsMutableSharedFlow.resetReplayCache()
    }

    fun setAutoMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
        DXALogger.default.log("📹 FeatureSessionReplay::setAutoMaskingForCurrentScreen method called -> viewTypes: $viewTypes")
        // These types are scanned in addition to the global ones and do not affect dialog masking.
        autoMaskingDataSource.setViewTypesForCurrentScreen(viewTypes)
    }

    fun unmaskAll() {
        DXALogger.default.log("📹 FeatureSessionReplay::unmaskAll ")
        // Clears the masked-screens store only; exclusions held in AutoMaskingStore are left as
        // they are.
        screenMaskedDataSource.clear()
    }
}

/*
 * Records the lifecycle of an analytics screen as stored collections, with each public call
 * launching its work on the SDK session scope with the I/O dispatcher and returning the Job.
 * startScreen registers a screen index, saves the screen record with the session id, and saves a
 * screen-start collection and an app-misc collection. endScreen stores the end time and
 * post-sampling flag, turns the screen's scroll attentions into one collection, stops form
 * tracking, and then calls closeScreen. closeScreen checks consent, or skips the check for Flutter
 * sessions, before updating the last image end timestamp and saving the sampling and end-screen
 * collections. The memory data sources hold the state that these calls share.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.entity.AppMiscellaneous
import com.zalbetia.dxa.common.entity.DXACollectionAppMisc
import com.zalbetia.dxa.common.entity.DXACollectionEndScreen
import com.zalbetia.dxa.common.entity.DXACollectionScrollAttention
import com.zalbetia.dxa.common.entity.DXACollectionStartScreen
import com.zalbetia.dxa.common.entity.StartScreen
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.OrientationType
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.event.ScrollAttentionsStore
import com.zalbetia.dxa.core.ext.save
import com.zalbetia.dxa.core.networking.NetworkStack
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import com.zalbetia.dxa.data.repository.ScreenRepository

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FeatureScreen(
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val sessionDataSource: SessionMemoryDataSource,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val screenIndexDataSource: ScreenIndexesStore,
    internal val samplingDataSource: SamplingMemoryDataSource,
    internal val scrollAttentionDataSource: ScrollAttentionsStore,
    private val validateCustomerConsents: ValidateCustomerConsents,
    internal val featureFormAnalytics: FeatureFormAnalytics,
    private val validateScreenConsents: ValidateScreenConsents,
    internal val collectionRepository: CollectionRepository,
    internal val screenRepository: ScreenRepository,
    private val imageRepository: ImageRepository,
    private val networkStack: NetworkStack,
) {
    // region startScreen
    fun startScreen(screen: Screen): Job {
        // The Job is a child of sdkSession, so cancelling that scope stops the work, and a caller
        // can join the Job to wait for the saves.
        return sdkSession.launch(coreSdk.dispatchers.io) {
            // If the screen is missing from the memory store, the orientation falls back to the
            // VT2B value.
            val screenOrientation = screenMemoryDataSource.get(screen.id)?.orientation ?: OrientationType.VT2B.value
            val experiencePostSamplingFlag = samplingDataSource.postSamplingFlag()

            DXALogger.default.log(
                "🖥 FeatureScreen::startScreen method called -> screenId: ${screen.id} | " +
                    "screenName: ${screen.name} | " +
                    "screenOrientation: $screenOrientation | " +
                    "experiencePostSamplingFlag $experiencePostSamplingFlag"
            )

            // The index must be registered before it is read. If no index comes back, the
            // coroutine exits before anything is saved, including the screen record.
            screenIndexDataSource.put(screen.id)
            val screenIndex = screenIndexDataSource.get(screen.id) ?: return@launch

            // Setting the flag on the passed object before copying it puts the flag both on the
            // caller's instance and on the saved copy.
            screen.postSamplingFlag = experiencePostSamplingFlag
            // The saved copy takes its session id from the current session, whatever sessionId the
            // caller set.
            screenRepository.save(screen.copy(sessionId = sessionDataSource.get().sessionId))

            // sT is in whole seconds, for example 1700000123456 ms becomes 1700000123, while the
            // id is a nanoTime reading and o fixes the order as 1.
            val startScreenCollection = DXACollectionStartScreen(
                id = System.nanoTime(),
                d = StartScreen(
                    sN = screen.name,
                    sI = screenIndex,
                    sT = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                    o = screenOrientation
                ),
                o = 1L,
                t = CollectionDataType.SCREEN_START.value
            )
            // Offset by one so the app-misc entry always sorts after the screen start
            val appMiscCollection = DXACollectionAppMisc(
                id = System.nanoTime() + 1L,
                d =
                AppMiscellaneous(
                    sV = sessionDataSource.get().sdkVersion,
                    aL = FeatureLifecycle.appLaunches,
                    cT = networkStack.getConnectionType(coreSdk.appContext).value,
                ),
                o = 2L,
                t = CollectionDataType.APP_MISC.value
            )
            // Both collections are saved in one call under the screen id, with start first and
            // app-misc second.
            collectionRepository.saveAll(
                screen.id, listOf(
                    startScreenCollection, appMiscCollection
                )
            )
        }
    }

    // endregion

    // region closeScreen
    internal fun closeScreen(
        screenId: Long,
        endFocusTime: Long,
        screenRecordingEndTime: Long? = null
    ): Job {
        // Runs as its own coroutine on sdkSession, so a Job launched by endScreen does not wait
        // for it.
        return sdkSession.launch(coreSdk.dispatchers.io) {
            val isFlutterSession = sessionDataSource.get().platform.type == PlatformType.FLUTTER
            // Outside Flutter, both the experience consent and the screen's analytics consent must
            // pass. An unknown screen is checked with an empty name. A Flutter session skips both
            // checks.
            if ((validateCustomerConsents.canCollectExperienceData() &&
                    validateScreenConsents.acceptAnalyticsForScreen(screenMemoryDataSource.get(screenId)?.name.orEmpty())) ||
                isFlutterSession
            ) {
                DXALogger.default.log("🖥 FeatureScreen::uploadScreen method called screenId $screenId")
                // A Flutter session that has a recording end time uses that value, so 5400 is
                // stored instead of an endFocusTime of 5000. Every other case uses endFocusTime.
                imageRepository.updateLastScreenImageEndTimeStamp(
                    screenId,
                    if (isFlutterSession && screenRecordingEndTime != null) screenRecordingEndTime else endFocusTime
                )

                // The image timestamp is updated even when the screen is not in memory, but in
                // that case no sampling or end-screen data is saved.
                screenMemoryDataSource.get(screenId)?.run {
                    saveSamplingAndEndScreenCollections(this)
                }
            }
        }
    }

    /**
     * The consent values and hasChildren read here only feed the log line. The order is: save
     * sampling data, then the end-screen collection, then reset the notify flag.
     */
    private suspend fun saveSamplingAndEndScreenCollections(screen: Screen) {
        val canCollectExperience = validateCustomerConsents.isExperienceCollectable()
        val canCollectReplay = validateCustomerConsents.canCollectReplayData()
        val experiencePostSamplingFlag = samplingDataSource.postSamplingFlag()
        val hasChildren = screen.children.isNotEmpty()

        DXALogger.default.log(
            "🖥 FeatureScreen::uploadScreen uploadTasksImpl.uploadScreen screenId ${screen.id} " +
                "screenName ${screen.name} folder name canCollectReplay $canCollectReplay canCollectExperience $canCollectExperience " +
                "experiencePostSamplingFlag $experiencePostSamplingFlag hasChildren $hasChildren"
        )

        // The sampling save runs only when sampling data exists. It uses the screen's end time, or
        // the current time if that is not set.
        samplingDataSource.get()?.save(
            screen.id,
            samplingDataSource,
            screen.endTime ?: System.currentTimeMillis(),
            collectionRepository,
            screenMemoryDataSource
        )

        // The o value is the screen's duration, for example an end of 6000 and a start of 1000
        // give 5000.
        val endScreenCollectionTimeStamp = screen.endTime ?: System.currentTimeMillis()
        val endScreenCollection =
            DXACollectionEndScreen(
                System.nanoTime(),
                o = endScreenCollectionTimeStamp.minus(screen.startTime)
            )
        collectionRepository.save(screen.id, endScreenCollection)

        // shouldNotifyNotCollect is cleared and written back only when it is set, so it is used up
        // by one end-screen save.
        samplingDataSource.get()?.also {
            if (it.shouldNotifyNotCollect) {
                it.shouldNotifyNotCollect = false
                samplingDataSource.put(it)
            }
        }
    }

    // endregion

    // region endScreen
    fun endScreen(
        screenId: Long,
        screenName: String,
        startTime: Long,
        endTimeStamp: Long,
        screenRecordingEndTime: Long? = null,
    ): Job {
        return sdkSession.launch(coreSdk.dispatchers.io) {
            withContext(this.coroutineContext) {
                DXALogger.default
                    .log(
                        "🖥 FeatureScreen::endScreen method called for screenId $screenId screenName $screenName " +
                            "with fT $endTimeStamp and screenRecordingEndTime: $screenRecordingEndTime"
                    )

                // The end time and the post-sampling flag are written to the stored screen before
                // the scroll attentions are handled.
                screenRepository.updateEndTimeById(screenId, endTimeStamp)

                // The current post-sampling flag is stored in the field named jspsf.
                screenRepository.updateJspsfById(id = screenId, jspsf = samplingDataSource.postSamplingFlag())

                // An empty list skips the whole block, so no scroll-attention collection is saved
                // for that screen.
                val attentions = scrollAttentionDataSource.get(screenId)
                attentions.lastOrNull()?.run {
                    // Turns the last attention's fT from a start timestamp into a duration ending
                    // at endTimeStamp, clamped to at least 1. For example, fT 4200 with
                    // endTimeStamp 5000 gives 800, and fT 5200 gives 1. The item is changed inside
                    // the list, so the sum below sees the new value.
                    fT = endTimeStamp.minus(fT).takeIf { it > 0 } ?: 1
                    val sumOfScrollAttention = attentions.sumOf {
                        it.fT
                    }

                    // The sum of all fT values is taken as milliseconds and stored in nanoseconds.
                    // For example, 800 + 1200 = 2000 ms becomes 2,000,000,000 ns.
                    val collectionData = sumOfScrollAttention.let { fT ->
                        DXACollectionScrollAttention(
                            id = TimeUnit.MILLISECONDS.toNanos(fT),
                            d = attentions,
                            o = endTimeStamp.minus(startTime),
                            t = CollectionDataType.SCROLL_ATTENTION.value
                        )
                    }
                    // The collection holds the same list object, including the changed last item.
                    // Its o is the screen's duration, endTimeStamp minus startTime.
                    collectionRepository.save(screenId, collectionData)
                }
                // The form is untracked whether or not any scroll attentions existed.
                featureFormAnalytics.unTrackForm(screenId, screenName)
                // closeScreen launches a separate Job that is not awaited, so this Job can finish
                // before the close-out saves do.
                closeScreen(screenId, endTimeStamp, screenRecordingEndTime)
            }
        }
    }
// endregion
}

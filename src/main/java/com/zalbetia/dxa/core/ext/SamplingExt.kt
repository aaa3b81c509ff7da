/*
 * Builds a sampling-status record for a screen and saves it to the collection repository under
 * that screen id. The sampling data source decides whether every flag is reported as in sample or
 * whether the receiver's normalized flags are sent. Afterwards the receiver's screen analysis flag
 * is cleared.
 */
package com.zalbetia.dxa.core.ext

import com.zalbetia.dxa.common.entity.DXACollectionSamplingStatus
import com.zalbetia.dxa.common.entity.SamplingStatus
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.internal.models.Sampling
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import java.util.Date

/**
 * This function is used to save screen sampling
 *
 * @receiver normalized sampling of the screen
 * @param screenId id of the current screen
 */
internal suspend fun Sampling.save(
    screenId: Long,
    samplingDataSource: SamplingMemoryDataSource,
    current: Long,
    collectionRepository: CollectionRepository,
    screenDataSource: ScreenMemoryDataSource
) {
    DXALogger.default.log("🖥 FeatureScreen::endScreen samplingnormalizedExperienceFlags ${this.normalizedExperienceFlags} normalizedAnalysisFlags ${this.normalizedAnalysisFlags} analysisScreenFlag ${this.analysisScreenFlag?.value} normalizedReplayFlags ${this.normalizedReplayFlags} ")
    // The record is in sample when replay is weighted without forced recording, or when experience
    // is weighted without forced analytics while replay is either unweighted or not forced; for
    // example, weighted experience with nothing forced and unweighted replay takes the first
    // branch.
    val collectionDTO: DXACollectionSamplingStatus =
        if ((samplingDataSource.isWeightedForExperience && !samplingDataSource.customerForcedAnalytics() &&
                    (!samplingDataSource.isWeightedForReplay || samplingDataSource.isWeightedForReplay && !samplingDataSource.customerForcedRecording())) ||
            (samplingDataSource.isWeightedForReplay && !samplingDataSource.customerForcedRecording())
        ) {
            // The offset is the given time minus 10 minus the screen start, using 0 if the start
            // is unknown: current 5000 and start 2000 give 2990.
            DXACollectionSamplingStatus(
                id = System.nanoTime(),
                d = SamplingStatus(
                    SamplingFlag.APP_IN_SAMPLE.value,
                    SamplingFlag.APP_IN_SAMPLE.value,
                    null,
                    SamplingFlag.APP_IN_SAMPLE.value
                ),
                o = current - 10 - (screenDataSource.get(screenId)?.startTime ?: 0),
                t = CollectionDataType.SAMPLING_STATUS.value
            )

        } else {
            // This offset uses the wall clock rather than current, with the same fallback to 0 for
            // an unknown screen.
            DXACollectionSamplingStatus(
                id = System.nanoTime(),
                d = SamplingStatus(
                    this.normalizedExperienceFlags,
                    this.normalizedAnalysisFlags,
                    this.analysisScreenFlag?.value,
                    this.normalizedReplayFlags
                ),
                o = Date().time - (screenDataSource.get(screenId)?.startTime ?: 0),
                t = CollectionDataType.SAMPLING_STATUS.value
            )
        }
    collectionRepository.save(screenId, collectionDTO)
    // Because the flag is cleared, a later save of this object sends null as the screen flag
    // unless the flag is set again.
    if (this.analysisScreenFlag != null) {
        this.analysisScreenFlag = null
    }
}

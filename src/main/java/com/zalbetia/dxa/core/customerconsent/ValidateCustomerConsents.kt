package com.zalbetia.dxa.core.customerconsent

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.extensions.acceptAnalyticsAndRecording
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore

/**
 * Joins the customer's consent with the sampling result: data is collected only when both allow
 * it.
 */
internal class ValidateCustomerConsents(
    private val configService: ConfigService,
    private val samplingMemoryDataSource: SamplingMemoryDataSource,
    private val samplingResultStore: SamplingResultStore
) {
    fun acceptAnalytics(): Boolean = configService.currentConfig.userConsents.acceptAnalytics()

    fun acceptAnalyticsAndRecording(): Boolean = configService.currentConfig.userConsents.acceptAnalyticsAndRecording()

    /**
     * A weighted session is collected whatever the sample says, as long as there is consent.
     */
    fun canCollectExperienceData(): Boolean =
        acceptAnalytics() && (isExperienceCollectable() || samplingMemoryDataSource.isWeightedForExperience)

    fun isExperienceCollectable(): Boolean = samplingResultStore.get().isExperienceDataCollectable

    fun canCollectReplayData(): Boolean =
        acceptAnalyticsAndRecording() &&
            (samplingResultStore.get().isRecordingDataCollectable || samplingMemoryDataSource.isWeightedForReplay)
}

package com.zalbetia.dxa.common.internal.models

/**
 * What the current sampling allows to collect. Nothing is collectable before the first sampling
 * is validated.
 */
data class SamplingResult(
    val isCrashDataCollectable: Boolean = false,
    val isAnalyticsDataCollectable: Boolean = false,
    val isRecordingDataCollectable: Boolean = false
) {
    /**
     * Experience data follows the analytics decision.
     */
    val isExperienceDataCollectable: Boolean
        get() = isAnalyticsDataCollectable

    val isAnalysisDataCollectable: Boolean
        get() = isAnalyticsDataCollectable
}

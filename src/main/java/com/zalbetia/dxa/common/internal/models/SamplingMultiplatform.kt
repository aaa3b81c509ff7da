package com.zalbetia.dxa.common.internal.models

/**
 * Sampling outcome as told to hybrid platforms: what is suppressed rather than collected.
 */
data class SamplingMultiplatform(
    val isAnalyticsDataSuppressed: Boolean = false,
    val isRecordingDataSuppressed: Boolean = false
)

package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

/**
 * Model for storing sampling states.
 * @property experienceDataStatus the sampling status for experience data
 * @property analysisDataStatusSession the sampling status for analysis data per session
 * @property analysisDataStatusPage the sampling status for analysis data per page
 * @property replayDataStatus the sampling status for replay data
 */
@Serializable
data class SamplingStatus(
    val experienceDataStatus: Int,
    val analysisDataStatusSession: Int,
    val analysisDataStatusPage: Int? = null,
    val replayDataStatus: Int): CollectionType()

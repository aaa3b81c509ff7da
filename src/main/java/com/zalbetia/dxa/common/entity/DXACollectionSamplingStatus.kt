/*
 * Serializable sampling-status entry in the DXACollection hierarchy, whose d field holds a nested
 * SamplingStatus object.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("samplingStatus")
data class DXACollectionSamplingStatus(
    @Transient
    override val id: Long = 0L,
    @SerialName("d") override val d: SamplingStatus,
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String =
        CollectionDataType.SAMPLING_STATUS.value
) : DXACollection()

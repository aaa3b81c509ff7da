package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Represents a performance record entity.
 *
 * @property id       Local identifier of this record; not serialized.
 * @property d        Performance data source.
 * @property o        Time at which the event occurred.
 * @property t        Data type of the associated data source of this entry.
 */
@Serializable
@SerialName("performance")
data class DXACollectionPerformance(
    @Transient
    override val id: Long = 0L,
    @SerialName("d")
    override val d: Performance,
    @SerialName("o")
    override val o: Long,
    @SerialName("t")
    override val t: String = CollectionDataType.PERFORMANCE.value
): DXACollection()

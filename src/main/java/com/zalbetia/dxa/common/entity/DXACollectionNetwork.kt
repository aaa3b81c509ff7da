package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Represents a network record entity.
 *
 * @property id       Local identifier of this record; not serialized.
 * @property d        Network data source.
 * @property o        Time at which the event occurred.
 * @property t        Data type of the associated data source of this entry.
 */
@Serializable
@SerialName("network")
data class DXACollectionNetwork(
    @Transient
    override val id: Long = 0L,
    @SerialName("d")
    override val d: Network,
    @SerialName("o")
    override val o: Long,
    @SerialName("t")
    override val t: String = CollectionDataType.NETWORK.value
): DXACollection()

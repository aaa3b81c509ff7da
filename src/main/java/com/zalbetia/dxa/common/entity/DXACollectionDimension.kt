/*
 * Serializable collection entry that holds a CustomDimension under short JSON keys and is tagged
 * "dimension" when encoded as a DXACollection.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because id is transient, it is never written and always decodes as 0L.
 */
@Serializable
@SerialName("dimension")
data class DXACollectionDimension(
    @Transient
    override val id: Long = 0L,
    @SerialName("d")
    override val d: CustomDimension,
    @SerialName("o")
    override val o: Long,
    @SerialName("t")
    override val t: String = CollectionDataType.DIMENSION.value
) : DXACollection()

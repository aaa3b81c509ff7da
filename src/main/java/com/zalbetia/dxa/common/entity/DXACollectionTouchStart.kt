/*
 * Defines a serializable touch-begin record holding a list of TouchEvent values and a Long o,
 * tagged "tB" when encoded polymorphically as a DXACollection.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because id is transient, it is left out of the encoded form and reads back as 0 after decoding.
 */
@Serializable
@SerialName("tB")
data class DXACollectionTouchStart(
    @Transient override val id: Long = 0,
    @SerialName("d") override val d: List<TouchEvent>,
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String = CollectionDataType.TOUCH_BEGIN.value,
) : DXACollection()

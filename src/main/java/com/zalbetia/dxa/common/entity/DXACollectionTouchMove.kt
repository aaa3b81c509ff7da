/*
 * Mirrors the touch-end collection for touch moves: a list of TouchEvent records, with t
 * defaulting to TOUCH_MOVE's value.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name "tM" tells this type apart from the touch-end "tE". The id stays out of the
 * encoded form, so decoding resets it to 0.
 */
@Serializable
@SerialName("tM")
data class DXACollectionTouchMove(
        @Transient
        override val id: Long = 0,
        override val d: List<TouchEvent>,
        override val o: Long,
        override val t: String = CollectionDataType.TOUCH_MOVE.value
) : DXACollection()

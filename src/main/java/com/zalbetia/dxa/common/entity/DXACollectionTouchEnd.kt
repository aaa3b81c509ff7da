/*
 * Serializable DXACollection subtype that holds a list of TouchEvent records, with its type tag t
 * defaulting to TOUCH_END's value.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serialized under the name "tE". The Transient id is never encoded, so a decoded instance always
 * has id 0.
 */
@Serializable
@SerialName("tE")
data class DXACollectionTouchEnd(
        @Transient
        override val id: Long = 0,
        override val d: List<TouchEvent>,
        override val o: Long,
        override val t: String = CollectionDataType.TOUCH_END.value
): DXACollection()

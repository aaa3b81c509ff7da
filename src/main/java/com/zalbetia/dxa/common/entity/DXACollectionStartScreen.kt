/*
 * Wraps one StartScreen as a serializable DXACollection under the serial name "sE", with the same
 * key layout as the scroll record.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * t defaults to the SCREEN_START value, so callers can leave it out.
 */
@Serializable
@SerialName("sE")
internal data class DXACollectionStartScreen(
    @Transient override val id: Long = 0,
    @SerialName("d") override val d: StartScreen,
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String = CollectionDataType.SCREEN_START.value,
) : DXACollection()

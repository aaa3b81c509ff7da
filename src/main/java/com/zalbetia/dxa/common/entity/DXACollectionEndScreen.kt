/*
 * Collection entry like the dimension one, but d is a plain string and the polymorphic tag is
 * "aE".
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only o has no default, so input that lacks o fails to decode.
 */
@Serializable
@SerialName("aE")
data class DXACollectionEndScreen(
    @Transient
    override val id: Long = 0L,
    @SerialName("d")
    override val d: String = "",
    @SerialName("o")
    override val o: Long,
    @SerialName("t")
    override val t: String = CollectionDataType.SCREEN_END.value
) : DXACollection()

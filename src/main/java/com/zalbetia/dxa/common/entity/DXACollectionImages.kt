/*
 * Serializable collection entry carrying a list of Image payloads under keys d, o and t; the
 * transient id stays out of encoded data.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Polymorphic serial name images; t defaults to the IMAGES type value.
 */
@SerialName("images")
@Serializable
data class DXACollectionImages(
    @Transient
    override val id: Long = 0,

    @SerialName("d")
    override val d: List<Image>,

    @SerialName("o")
    override val o: Long,

    @SerialName("t")
    override val t: String = CollectionDataType.IMAGES.value
) : DXACollection()

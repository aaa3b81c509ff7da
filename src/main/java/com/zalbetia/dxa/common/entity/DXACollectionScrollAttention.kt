/*
 * Holds a list of Attention entries as a serializable DXACollection with the class serial name
 * "scroll" and single-letter keys.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("scroll")
internal data class DXACollectionScrollAttention(
    @Transient override val id: Long = 0,
    @SerialName("d") override val d: List<Attention>,
    @SerialName("o") override val o: Long,
    @SerialName("t") override val t: String = CollectionDataType.SCROLL_ATTENTION.value
) : DXACollection()

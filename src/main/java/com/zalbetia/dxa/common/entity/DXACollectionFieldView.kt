/*
 * Wraps a FieldView as a serializable DXACollection entry, with fields written under the short
 * keys d, o and t.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because id is Transient, it is never encoded, and any decoded instance gets the default 0.
 */
@Serializable
@SerialName("field-view")
data class DXACollectionFieldView(
    @Transient
    override val id: Long = 0L,

    @SerialName("d")
    override val d: FieldView,

    @SerialName("o")
    override val o: Long,

    @SerialName("t")
    override val t: String = CollectionDataType.FIELD_VIEW.value
) : DXACollection()

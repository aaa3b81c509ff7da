/*
 * Holds a FieldViewError in the same d, o, t layout, with t defaulting to the FIELD_VIEW_ERROR
 * value.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The field-view-error serial name identifies this class whenever it is serialized
 * polymorphically, while the transient id always decodes as 0.
 */
@Serializable
@SerialName("field-view-error")
data class DXACollectionFieldViewError(
    @Transient
    override val id: Long = 0L,

    @SerialName("d")
    override val d: FieldViewError,

    @SerialName("o")
    override val o: Long,

    @SerialName("t")
    override val t: String = CollectionDataType.FIELD_VIEW_ERROR.value
) : DXACollection()

/*
 * Serializable collection entry carrying one HttpError payload under the short keys d, o and t;
 * the transient id is never encoded and reads back as 0.
 */
package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name httperror marks this subclass when DXACollection values are serialized
 * polymorphically.
 */
@SerialName("httperror")
@Serializable
data class DXACollectionHttpError(
    @Transient
    override val id: Long = 0,

    @SerialName("d")
    override val d: HttpError,

    @SerialName("o")
    override val o: Long,

    @SerialName("t")
    override val t: String = CollectionDataType.HTTP_ERROR.value
): DXACollection()

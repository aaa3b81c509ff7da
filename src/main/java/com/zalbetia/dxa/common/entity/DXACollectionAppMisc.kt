package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * App Misc event collection type
 */
@Serializable
@SerialName("aM")
internal data class DXACollectionAppMisc(
    @Transient
    override val id: Long = 0L,
    override val d: AppMiscellaneous,
    override val o: Long,
    override val t: String = CollectionDataType.APP_MISC.value
) : DXACollection()

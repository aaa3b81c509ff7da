package com.zalbetia.dxa.common.entity

import com.zalbetia.dxa.common.enums.CollectionDataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Crash event collection type
 */
@Serializable
@SerialName("crash")
internal data class DXACollectionCrash(
    @Transient
    override val id: Long = 0,
    override val d: Crash,
    override val o: Long,
    override val t: String = CollectionDataType.CRASH.value
) : DXACollection()

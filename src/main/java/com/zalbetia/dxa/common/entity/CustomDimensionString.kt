/*
 * Serializable string-valued custom dimension whose offset is never serialized and decodes as 0.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomDimensionString(
    override val name: String,
    @Transient override val offset: Long = 0L,
    val value: String
) : CustomDimension()

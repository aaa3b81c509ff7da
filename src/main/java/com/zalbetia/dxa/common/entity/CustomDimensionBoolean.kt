/*
 * Carries a named boolean dimension value; serialization skips offset, which decodes as 0.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomDimensionBoolean(override val name: String, @Transient override val offset: Long = 0, val value: Boolean) : CustomDimension()

/*
 * Named int dimension value; offset is left out of serialization and defaults to 0.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomDimensionInt(override val name: String, @Transient override val offset: Long = 0, val value: Int) : CustomDimension()

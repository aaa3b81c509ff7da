/*
 * Named double dimension value; only name and value serialize, and offset decodes as 0.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomDimensionDouble(override val name: String, @Transient override val offset: Long = 0, val value: Double) : CustomDimension()

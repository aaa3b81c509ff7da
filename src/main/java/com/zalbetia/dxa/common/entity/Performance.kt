/*
 * Defines a serializable record of four numeric values and an optional string, encoded under short
 * field names and typed as a CollectionType.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * offset is Transient, so it is never encoded and always decodes as 0L; fields missing from the
 * input take their defaults, such as 1 for nC.
 */
@Serializable
data class Performance(
    @SerialName(value = "b")
    val b: Float = 0f,
    @SerialName(value = "c")
    val c: Float = 0f,
    @SerialName(value = "m")
    val m: Float = 0f,
    @SerialName(value = "nC")
    val nC: Int = 1,
    @SerialName(value = "mM")
    val mM: Float = 0f,
    @Transient
    val offset: Long = 0L,
    @SerialName(value = "uS")
    val uS: String ?= null) : CollectionType()

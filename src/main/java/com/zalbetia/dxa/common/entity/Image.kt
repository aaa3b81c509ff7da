/*
 * Holds one image's name, index, size and timings as a serializable record extending
 * CollectionType.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The path and endTimestamp fields are transient, so they are never encoded, and decoding leaves
 * them at their declared defaults; duration and index can still change after construction.
 */
@Serializable
data class Image(
        @SerialName("sName")
        val name: String,
        @SerialName("sDuration")
        var duration: Long = 0,
        @SerialName("sIndex")
        var index: Int,
        @SerialName("sWidth")
        val width: Int,
        @SerialName("sHeight")
        val height: Int,
        val timestamp: Long = 0,
        @Transient
        val path: String = "",
        @Transient
        val endTimestamp: Long = 0) : CollectionType()

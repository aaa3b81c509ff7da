/*
 * Serializable collected entity with two fixed Ints and mutable Long fT.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class Attention(
    val oY: Int,
    val sH: Int,
    var fT: Long
) : CollectionType()

/*
 * Serializable data record of four values, extending CollectionType, encoded through
 * kotlinx.serialization.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class StartScreen(
    val sN: String,
    val sI: Int,
    val sT: Long,
    val o: String
) : CollectionType()

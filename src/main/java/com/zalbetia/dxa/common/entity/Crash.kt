/*
 * Serializable crash entity; decoding requires only time, others fall back to defaults.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class Crash(
    val symbols: List<String> = emptyList(),
    val signal: Int = -1,
    val time: Long,
    val desc: String? = null
) : CollectionType()

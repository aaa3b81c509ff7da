/*
 * Serializable record with a required conid, an optional conv and an in-memory-only offset.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * conv is never encoded while it equals 0.0, and offset is never serialized, so decoding leaves it
 * 0.
 */
@Serializable
data class Goal constructor(var conid : String,
                            @EncodeDefault(EncodeDefault.Mode.NEVER) var conv : Double? = 0.0,
                            @Transient val offset: Long = 0) : CollectionType()

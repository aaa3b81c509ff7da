/*
 * Serializable wrapper for one required error string; decoding fails when it is absent.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class HttpError(val error: String) : CollectionType()

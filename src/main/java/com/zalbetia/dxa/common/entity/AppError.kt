package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

/**
 * Serializable error carrying an error message.
 */
@Serializable
internal data class AppError(val error: String) : CollectionType()

package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

/**
 * Common base of the serializable collected entities.
 */
@Serializable
sealed class CollectionType

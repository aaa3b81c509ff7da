package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

/**
 * Base of the Custom Dimension entities, each with a name and an offset.
 */
@Serializable
sealed class CustomDimension : CollectionType() {
    /**
     * Every subclass must supply name and offset, and live in this package.
     */
    abstract val name: String
    abstract val offset: Long
}

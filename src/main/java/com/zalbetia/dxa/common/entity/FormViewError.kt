/*
 * Serializable mutable record; every field has a default, so absent keys still decode.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class FormViewError(var h: String? = null, var offset: Int = 0, var er: Int = 0) : CollectionType()

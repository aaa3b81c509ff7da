/*
 * Serializable CollectionType holding three optional strings, each null unless set.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class FormElement(
    var t: String? = null,
    var ti: String? = null,
    var s: String? = null
) : CollectionType()

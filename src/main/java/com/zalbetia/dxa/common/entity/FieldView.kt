/*
 * Serializable data record extending CollectionType that holds persisted numeric and string
 * fields, plus runtime-only values that always decode to their defaults.
 */
package com.zalbetia.dxa.common.entity

import android.view.View
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional when
 * decoding.
 */
@Serializable
data class FieldView(
    var co: Int = 0,
    var fh: String? = null,
    val offset: Int = 0,
    var `in`: Int = 0,
    var s: String? = null,
    var ti: Long = 0,
    var de: Long = 0,
    val ch: Int = 0,
    // Runtime-only state, excluded from serialization
    @Transient
    var st: Long = 0,
    @Transient
    var et: Long = 0,
    @Transient
    var view: View? = null
) : CollectionType()

/*
 * Serializable touch record: the coordinates, optional offsets, force and scroll ids are encoded,
 * while the transient fields stay out of the encoded form.
 */
package com.zalbetia.dxa.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient fields need defaults; id takes System.nanoTime() at construction.
 */
@Serializable
data class TouchEvent(
    val x: Int,
    val y: Int,
    val offsetX: Int?,
    val offsetY: Int?,
    val clickForce: Int?,
    val scrollId: Int?,
    val parentScrollId: Int?,
    @Transient
    var id: Long = System.nanoTime(),
    @Transient
    val action: String? = null,
    @Transient
    var eventTimeInMillis: Long = 0,
    @Transient
    val offset: Long = 0
) : CollectionType()

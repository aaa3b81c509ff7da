/*
 * Holds the visible bounds of a masked view as four integer edges.
 */
package com.zalbetia.dxa.core.entity

internal data class MaskViewVisibleCoordinates(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)

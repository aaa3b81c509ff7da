package com.zalbetia.dxa.core.features

/**
 * The scaled imageBitmap.
 * @param width The width of the scaled imageBitmap.
 * @param height The height of the scaled imageBitmap.
 */
internal data class ScaledBitmap(
    val width: Int = 0,
    val height: Int = 0,
)

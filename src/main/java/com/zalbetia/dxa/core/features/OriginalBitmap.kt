package com.zalbetia.dxa.core.features

/**
 * The original imageBitmap.
 * @param width The width of the imageBitmap.
 * @param height The height of the imageBitmap.
 */
internal data class OriginalBitmap(
    val width: Int = 0,
    val height: Int = 0,
)

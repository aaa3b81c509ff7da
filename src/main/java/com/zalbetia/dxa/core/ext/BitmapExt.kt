/*
 * Resizes a bitmap so its longer side is 896 pixels while keeping the aspect ratio, and formats a
 * bitmap's size as text.
 */
package com.zalbetia.dxa.core.ext

import android.graphics.Bitmap

private const val MAX_RESOLUTION_IN_PIXELS = 896

/**
 * This scale the bitmap and returns the scaled bitmap
 */
internal fun Bitmap.scale(): Bitmap {
    val addFilter = true
    // Example: 1920x1080 gives 896x504 after integer division, and a square image takes the else
    // branches and becomes 896x896.
    val desiredWidth = if (width > height) {
        MAX_RESOLUTION_IN_PIXELS
    } else {
        MAX_RESOLUTION_IN_PIXELS * width / height
    }
    val desiredHeight = if (width > height) {
        MAX_RESOLUTION_IN_PIXELS * height / width
    } else {
        MAX_RESOLUTION_IN_PIXELS
    }

    return Bitmap.createScaledBitmap(this, desiredWidth, desiredHeight, addFilter)
}

internal val Bitmap.screenSize: String get() = "${this.width}x${this.height}"

/*
 * Converts Android touch events into TouchEvent records for collection, mapping the masked action
 * to a collection type and the coordinates into the space of the captured screen image. The
 * conversion reads the current original and scaled bitmap flows, or the device pixel ratio, at
 * call time, so results follow the latest captured bitmaps.
 */
package com.zalbetia.dxa.core.ext

import android.view.MotionEvent
import com.zalbetia.dxa.common.entity.TouchEvent
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.core.features.devicePixelRatio
import com.zalbetia.dxa.core.features.originalBitmapFlow
import com.zalbetia.dxa.core.features.scaledBitmapFlow
import kotlin.math.roundToInt

/**
 * Secondary pointer down and up events map to the same begin and end types as the first finger,
 * cancel counts as an end, and any other action gives null.
 */
private fun Int.toActionType(): String? {
    return when (this) {
        MotionEvent.ACTION_DOWN -> CollectionDataType.TOUCH_BEGIN.value
        MotionEvent.ACTION_POINTER_DOWN -> CollectionDataType.TOUCH_BEGIN.value
        MotionEvent.ACTION_MOVE -> CollectionDataType.TOUCH_MOVE.value
        MotionEvent.ACTION_UP -> CollectionDataType.TOUCH_END.value
        MotionEvent.ACTION_POINTER_UP -> CollectionDataType.TOUCH_END.value
        MotionEvent.ACTION_CANCEL -> CollectionDataType.TOUCH_END.value
        else -> null
    }
}

/**
 * Scales into scaled-bitmap space: with an original width of 1080 and a scaled width of 504, x 540
 * becomes 252, and a zero original width leaves x unchanged.
 */
private fun Float.toAdjustedX(): Float {
    val originalWidth = originalBitmapFlow.value.width
    val scaledWidth = scaledBitmapFlow.value.width
    return if (originalWidth != 0) this * scaledWidth / originalWidth else this
}

/**
 * Applies the same scaling to the vertical axis using the bitmap heights.
 */
private fun Float.toAdjustedY(): Float {
    val originalHeight = originalBitmapFlow.value.height
    val scaledHeight = scaledBitmapFlow.value.height
    return if (originalHeight != 0) this * scaledHeight / originalHeight else this
}

internal fun MotionEvent.toTouchEvent(
    absoluteX: Float = 0f,
    absoluteY: Float = 0f,
    platformType: PlatformType,
): TouchEvent = when (platformType) {
    // Native and React Native coordinates use the bitmap ratio, and other platforms divide by the
    // device pixel ratio instead.
    PlatformType.ANDROID, PlatformType.REACT_NATIVE -> {
        // Pressure of the first pointer is multiplied by 1000 and rounded, so 0.5 is stored as
        // 500.
        TouchEvent(
            x = this.rawX.toAdjustedX().toInt(),
            y = this.rawY.toAdjustedY().toInt(),
            offsetX = absoluteX.toAdjustedX().toInt(),
            offsetY = absoluteY.toAdjustedY().toInt(),
            clickForce = (this.getPressure(0) * 1000).roundToInt(),
            scrollId = 0,
            parentScrollId = 0,
            action = actionMasked.toActionType(),
            eventTimeInMillis = System.currentTimeMillis(),
            offset = System.currentTimeMillis()
        )
    }
    else -> {
        TouchEvent(
            x = (rawX / devicePixelRatio.value).toInt(),
            y = (rawY / devicePixelRatio.value).toInt(),
            offsetX = (absoluteX / devicePixelRatio.value).toInt(),
            offsetY = (absoluteY / devicePixelRatio.value).toInt(),
            clickForce = (this.getPressure(0) * 1000).roundToInt(),
            scrollId = 0,
            parentScrollId = 0,
            action = actionMasked.toActionType(),
            eventTimeInMillis = System.currentTimeMillis(),
            offset = System.currentTimeMillis()
        )
    }
}

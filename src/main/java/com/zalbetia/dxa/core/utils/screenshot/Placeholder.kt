/*
 * Builds a full-screen white bitmap that stands in for a screenshot, with a centered placeholder
 * icon and a message below it saying why no real capture exists. The message is picked by a fixed
 * priority. The text is laid out with StaticLayout, and built layouts are kept in
 * StaticLayoutCache, keyed by text, range and width, so repeated calls reuse them.
 */
package com.zalbetia.dxa.core.utils.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withTranslation
import com.zalbetia.dxa.common.enums.DeviceUnderStress
import com.zalbetia.dxa.common.extensions.screenHeight
import com.zalbetia.dxa.common.extensions.screenWidth
import com.zalbetia.dxa.core.R

private const val DIVISION_BY_TWO = 2F
private const val TEXT_SIZE = 52F

@Suppress("InvalidPackageDeclaration")
fun getPlaceholderBitmap(
    context: Context,
    deviceUnderStress: List<DeviceUnderStress>,
    hasPermissions: Boolean,
    hasEnableRecording: Boolean,
    placeholderMaskedScreen: Boolean
): Bitmap {
    val isCPUIssue = deviceUnderStress.any { it == DeviceUnderStress.HIGH_CPU_USAGE }
    val isMemoryIssue = deviceUnderStress.any { it == DeviceUnderStress.HIGH_MEMORY_USAGE }
    val isBatteryIssue = deviceUnderStress.any { it == DeviceUnderStress.LOW_BATTERY_LEVEL }

    // The first matching case wins: device stress beats missing permissions, which beats disabled
    // recording and masking, so LOW_BATTERY_LEVEL with no permissions shows low_battery_level.
    val placeholderResource = when {
        isCPUIssue -> R.string.high_cpu_usage
        isMemoryIssue -> R.string.high_memory_usage
        isBatteryIssue -> R.string.low_battery_level
        !hasPermissions -> R.string.no_permissions
        !hasEnableRecording -> R.string.screen_recording_disabled
        placeholderMaskedScreen -> R.string.placeholder_masked_screen_desc
        else -> R.string.screenshots_not_available
    }

    val bitmap = Bitmap.createBitmap(context.screenWidth, context.screenHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }

    // If the drawable can't be loaded, neither icon nor text is drawn and the plain white bitmap
    // is returned.
    AppCompatResources.getDrawable(context, R.drawable.screenshot_placeholder)?.toBitmap()?.apply {
        canvas.drawBitmap(
            this,
            (canvas.width - this.width) / DIVISION_BY_TWO,
            (canvas.height - this.height) / DIVISION_BY_TWO,
            Paint()
        )
        // The text's top sits at half the canvas height plus the icon height, half an icon below
        // the icon's bottom; on a 2000-pixel canvas with a 200-pixel icon, the icon spans 900 to
        // 1100 and the text starts at 1200.
        canvas.drawMultilineText(context.resources.getString(placeholderResource), TextPaint(
            Paint().apply {
                isAntiAlias = true
                color = Color.BLACK
                style = Paint.Style.FILL
                textAlign = Paint.Align.CENTER
                textSize = TEXT_SIZE
            }
        ), canvas.width, canvas.width / DIVISION_BY_TWO, canvas.height / DIVISION_BY_TWO + this.height)
    }
    return bitmap
}

private fun Canvas.drawMultilineText(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    spacingMultiplier: Float = 1f,
    spacingAdditional: Float = 0f,
    includePadding: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int =  2
) {
    // The key holds only the text, range and width, so a cached layout is reused with the paint
    // and options it was first built with.
    val key = "$text-$start-$end-$width"
    val staticLayout = StaticLayoutCache.get(key) ?: run {
        val newStaticLayout = StaticLayout.Builder.obtain(text, start, end, paint, width).apply {
            setAlignment(alignment)
            // StaticLayout.Builder takes the added spacing first and the multiplier second.
            setLineSpacing(spacingAdditional, spacingMultiplier)
            setIncludePad(includePadding)
            setEllipsizedWidth(ellipsizedWidth)
            setEllipsize(ellipsize)
            // With no ellipsize set, text past the line limit (two by default) is simply not
            // shown.
            setMaxLines(maxLines)
        }.build()
        StaticLayoutCache.set(key, newStaticLayout)
        newStaticLayout
    }
    staticLayout.draw(this, x, y)
}

/**
 * withTranslation saves the canvas, shifts it by x and y for the draw and then restores it, so the
 * layout's origin lands at (x, y).
 */
private fun StaticLayout.draw(canvas: Canvas, x: Float, y: Float) = canvas.withTranslation(x, y) { draw(canvas) }

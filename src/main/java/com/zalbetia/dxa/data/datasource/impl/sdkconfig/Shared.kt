/*
 * Clamps and converts raw server values for an SdkConfig. Integers are held to a range or lower
 * bound, color strings become Android color ints, and quality numbers become enum levels, with
 * Average as the default.
 */
package com.zalbetia.dxa.data.datasource.impl.sdkconfig

import android.graphics.Color

import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.VideoQualityLevel

const val HEXADECIMAL_PREFIX = "#"

/**
 * Clamps value into range. With 10..90, 5 gives 10, 120 gives 90 and 45 stays 45.
 */
fun normalise(value: Int, range: IntRange): Int =
	when {
		value !in range && value < range.first -> range.first
		value !in range && value > range.last -> range.last
		else -> value
	}

fun String.normalizeColor(): Int {
	// The # is added only when missing, so "FF0000" and "#FF0000" parse the same.
	val hexadecimalColor = if (!startsWith(HEXADECIMAL_PREFIX)) "$HEXADECIMAL_PREFIX$this" else this
	return try {
		Color.parseColor(hexadecimalColor)
	} catch (e: IllegalArgumentException) {
		// Falls back to gray when the color can't be parsed
		Color.parseColor("#808080")
	}
}

fun normalizeMaxScreenDuration(maxDuration: Int): Int =
	when {
		maxDuration < 1 -> 1
		else -> maxDuration
	}

/**
 * Matches value against each level's number and falls back to Average when none matches, as
 * toVideoQualityLevel does.
 */
fun toImageQualityLevel(value: Int): ImageQualityLevel {
	return when (value) {
		ImageQualityLevel.Poor.level -> ImageQualityLevel.Poor
		ImageQualityLevel.Low.level -> ImageQualityLevel.Low
		ImageQualityLevel.Average.level -> ImageQualityLevel.Average
		ImageQualityLevel.High.level -> ImageQualityLevel.High
		ImageQualityLevel.Ultra.level -> ImageQualityLevel.Ultra
		else -> ImageQualityLevel.Average
	}
}

fun toVideoQualityLevel(value: Int): VideoQualityLevel {
	return when (value) {
		VideoQualityLevel.Poor.level -> VideoQualityLevel.Poor
		VideoQualityLevel.Low.level -> VideoQualityLevel.Low
		VideoQualityLevel.Average.level -> VideoQualityLevel.Average
		VideoQualityLevel.High.level -> VideoQualityLevel.High
		VideoQualityLevel.Ultra.level -> VideoQualityLevel.Ultra
		else -> VideoQualityLevel.Average
	}
}


/**
 * Both bounds are inclusive: screenshot count runs from 100 to 5000, and session timeout from 10
 * to 90.
 */
val screenshotMaxCountRange = IntRange(100, 5000)
val sessionTimeOutRange = IntRange(10, 90)

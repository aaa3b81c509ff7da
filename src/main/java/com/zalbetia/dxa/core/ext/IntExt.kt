/*
 * Maps a display rotation constant to an orientation type, with rotation 0 and any unknown value
 * giving VT2B.
 */
package com.zalbetia.dxa.core.ext

import android.view.Surface
import com.zalbetia.dxa.common.enums.OrientationType

internal fun Int.toOrientationType() = when (this) {
    Surface.ROTATION_90 -> OrientationType.HR2L
    Surface.ROTATION_180 -> OrientationType.VB2T
    Surface.ROTATION_270 -> OrientationType.HL2R
    else -> OrientationType.VT2B
}

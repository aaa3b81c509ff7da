package com.zalbetia.dxa.common.internal.models

import kotlinx.serialization.Serializable

/**
 * Compression quality of the screenshots: Poor is level 0 at 20 %, Ultra is level 4 at 100 %.
 */
@Serializable
sealed class ImageQualityLevel(val level: Int, val qualityPercent: Int) {

    @Serializable
    data object Ultra : ImageQualityLevel(4, 100)

    @Serializable
    data object High : ImageQualityLevel(3, 80)

    @Serializable
    data object Average : ImageQualityLevel(2, 60)

    @Serializable
    data object Low : ImageQualityLevel(1, 40)

    @Serializable
    data object Poor : ImageQualityLevel(0, 20)
}

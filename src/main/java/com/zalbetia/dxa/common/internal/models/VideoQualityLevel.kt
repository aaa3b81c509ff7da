package com.zalbetia.dxa.common.internal.models

/**
 * Higher level pairs with shorter delay: Poor is 0 with 500 ms, Ultra is 4 with 50 ms.
 */
sealed class VideoQualityLevel(val level: Int, val delayInMillis: Int) {

    data object Ultra : VideoQualityLevel(4, 50)

    data object High : VideoQualityLevel(3, 100)

    data object Average : VideoQualityLevel(2, 200)

    data object Low : VideoQualityLevel(1, 400)

    data object Poor : VideoQualityLevel(0, 500)
}

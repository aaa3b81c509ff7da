/*
 * Five serializable quality tiers, each pairing a level from 0 (Poor) to 4 (Ultra) with a delay in
 * milliseconds that shrinks as the level rises, from 500 to 50.
 */
package com.zalbetia.dxa.common.internal.models

import kotlinx.serialization.Serializable

@Serializable
sealed class VideoQualityLevel(val level: Int, val delayInMillis: Int) {

    @Serializable
    data object Ultra : VideoQualityLevel(4, 50)

    @Serializable
    data object High : VideoQualityLevel(3, 100)

    @Serializable
    data object Average : VideoQualityLevel(2, 200)

    @Serializable
    data object Low : VideoQualityLevel(1, 400)

    @Serializable
    data object Poor : VideoQualityLevel(0, 500)
}

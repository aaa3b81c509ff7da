/*
 * Resolves a navigation entry's screen name from the "screen_name" argument first, then the
 * destination route, then the destination label as text.
 */
package com.zalbetia.dxa.common.extensions

import androidx.navigation.NavBackStackEntry

internal fun NavBackStackEntry.getScreenName(): String {
    val customScreenName = this.arguments?.getString("screen_name")
    return customScreenName
        ?: this.destination.route
            ?: this.destination.label.toString()
}

internal val NavBackStackEntry.screenName: String
    @JvmName("screenNameProperty") get() = getScreenName()

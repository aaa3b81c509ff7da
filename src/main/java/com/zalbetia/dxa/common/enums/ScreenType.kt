/*
 * Kind of a tracked Screen; manual startScreen always uses ACTIVITY.
 */
package com.zalbetia.dxa.common.enums

enum class ScreenType {
    ACTIVITY,
    FRAGMENT,
    COMPOSABLE
}

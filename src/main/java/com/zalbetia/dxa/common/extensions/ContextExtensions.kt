package com.zalbetia.dxa.common.extensions

import android.content.Context
import android.content.res.Configuration

/**
 * Display size in pixels, read from the context's resources.
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * A large or extra-large screen layout counts as a tablet.
 */
fun Context.isTablet(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

val Context.screenWidth: Int
    @JvmName("screenWidthProperty") get() = getScreenWidth()

val Context.screenHeight: Int
    @JvmName("screenHeightProperty") get() = getScreenHeight()

val Context.isTablet: Boolean
    @JvmName("isTabletProperty") get() = isTablet()

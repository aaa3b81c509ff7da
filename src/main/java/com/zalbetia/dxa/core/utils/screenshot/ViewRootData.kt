/*
 * Pairs a window's root view with its on-screen frame and layout params, and classifies it by
 * window type so each dialog can be ordered after the activity window that shares its token.
 */
package com.zalbetia.dxa.core.utils.screenshot

import android.graphics.Rect
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION
import android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION

internal data class ViewRootData(
    val view: View,
    val winFrame: Rect,
    val layoutParams: WindowManager.LayoutParams
) {
    fun getWindowToken(): IBinder? = layoutParams.token

    val isActivityType: Boolean
        get() = layoutParams.type == TYPE_BASE_APPLICATION
    val isDialogType: Boolean
        get() = layoutParams.type == TYPE_APPLICATION
}

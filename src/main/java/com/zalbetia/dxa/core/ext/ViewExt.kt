package com.zalbetia.dxa.core.ext

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.google.android.material.textfield.TextInputLayout
import com.zalbetia.dxa.common.log.DXALogger

/**
 * Check if the view is one of the supported view: text,button, image, progress, input or webview
 */
internal fun View.isAll() = isText() || isButton() || isImage() || isProgress() || isInputText() || isWebView()

/**
 * Check if the view is a button, is a button or image button
 */
internal fun View.isButton() = this is Button || this is ImageButton

/**
 * Check if the view is a image view
 */
internal fun View.isImage() = this is ImageView && !isButton()

/**
 * Check if the view is  a text view
 */
internal fun View.isText() = this is TextView && !isInputText() && !isButton() && !isProgress()

/**
 * Check if the view is a progress bar
 */
internal fun View.isProgress() = this is ProgressBar

/**
 * Check if the view is a input text view, text input or edit text
 */
internal fun View.isInputText() = this is TextInputLayout || this is EditText

/**
 * Check if the view is a web view
 */
internal fun View.isWebView() = this is WebView

/**
 * This take the screenshot of view
 */
internal fun View.takeScreenshot(): Bitmap? {
    // drawToBitmap throws when the view is not laid out yet. Every exception is logged and turned
    // into null, so callers must handle a missing screenshot.
    return try {
        this.drawToBitmap()
    } catch (e: Exception) {
        DXALogger.default.log("oops something goes wrong while calling takeScreenshot", e)
        null
    }
}

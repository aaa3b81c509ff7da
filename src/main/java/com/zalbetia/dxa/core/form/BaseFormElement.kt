/*
 * Base for form-field trackers that wrap a View and write interaction timings into its FieldView.
 * The focus listener records how long and how often the field holds focus. Subclasses override
 * enableListeners with widget-specific hooks, and each log line is built through getMessage.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import com.zalbetia.dxa.common.entity.FieldView
import com.zalbetia.dxa.common.extensions.hasFormElementType
import com.zalbetia.dxa.common.log.DXALogger

open class BaseFormElement<T>(
    val view: View,
    val fieldView: FieldView,
    private val logger: DXALogger
) {

    open fun enableListeners() = Unit

    open fun removeListeners() = Unit

    /**
     * Focus gain stamps st and adds one to `in`, and focus loss stamps et and adds the span to ti.
     * Example: focus gained at 1000 and lost at 4000 adds 3000 to ti.
     */
    fun enableFocusChangeListener() {
        logger.log(getMessage("enableFocusChangeListener"))
        // setOnFocusChangeListener replaces any focus listener the view already had.
        view.setOnFocusChangeListener { _, hasFocus ->
            logger.log(
                getMessage(
                    "enableFocusChangeListener",
                    mutableMapOf(
                        "${fieldView.s} focusChange" to hasFocus,
                        "type" to view.hasFormElementType()
                    )
                )
            )
            fieldView.apply {
                val fuzzyTimestamp = System.currentTimeMillis()
                if (hasFocus) {
                    st = fuzzyTimestamp
                    `in` += 1
                } else {
                    et = fuzzyTimestamp
                    ti += et - st
                }
            }
        }
    }

    // Builds a log line from the method name and the given key/value items
    fun getMessage(
        methodName: String,
        items: MutableMap<String, Any?> = mutableMapOf(),
        otherText: String = ""
    ): String {
        var message = "\uD83D\uDCCB FeatureFormAnalytics::$methodName method called"
        // otherText is used only when items is non-empty. Example: items {a=1} and otherText x
        // append " -> x a: 1 | ".
        if (items.isNotEmpty()) {
            message += " -> $otherText "
            for ((key, value) in items) {
                message += "$key: $value | "
            }
        }
        return message
    }
}

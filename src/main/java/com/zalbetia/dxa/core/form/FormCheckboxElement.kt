/*
 * Tracks a CheckBox form field. Focus timing starts at construction, and after enableListeners the
 * first checked change closes the timing window in FieldView.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import android.widget.CheckBox
import com.zalbetia.dxa.common.entity.FieldView
import com.zalbetia.dxa.common.log.DXALogger

class FormCheckboxElement(
    view: View,
    fieldView: FieldView,
    private val logger: DXALogger
) : BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormCheckbox-init"))
        enableFocusChangeListener()
    }

    override fun enableListeners() {
        enableOnCheckedChangeListener()
    }

    /**
     * The cast throws ClassCastException if the wrapped view is not a CheckBox.
     */
    private fun enableOnCheckedChangeListener() {
        (view as CheckBox).setOnCheckedChangeListener { _, isChecked ->
            logger.log(getMessage("enableOnCheckedChangeListener", mutableMapOf("${fieldView.s} isChecked" to isChecked.toString())))
            // Only the first change while de is still 0 writes et, ti, de and st; later toggles
            // leave them untouched.
            if (fieldView.de == 0L) {
                fieldView.apply {
                    et = System.currentTimeMillis()
                    ti += et - st
                    // Example: st 2000 and a change at 2600 set et to 2600, add 600 to ti, set de
                    // to 600 and move st to 2600.
                    de = et - st
                    st = et
                }
            }
        }
    }
}

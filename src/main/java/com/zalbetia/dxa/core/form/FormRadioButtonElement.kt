/*
 * Tracks a RadioButton field. Focus timing starts at construction, and enableListeners adds a
 * click listener that only logs the click and leaves the FieldView timings to the focus listener.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import android.widget.RadioButton
import com.zalbetia.dxa.common.entity.FieldView
import com.zalbetia.dxa.common.log.DXALogger

class FormRadioButtonElement(
    view: View,
    fieldView: FieldView,
    private val logger: DXALogger
) : BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormRadioButton-init"))
        enableFocusChangeListener()
    }

    override fun enableListeners() {
        enableClickListener()
    }

    private fun enableClickListener() {
        getMessage("enableClickListener")
        (view as RadioButton).setOnClickListener {
            logger.log(getMessage("${fieldView.s} clicked"))
        }
    }
}

package com.zalbetia.dxa.core.form

import android.view.View
import android.widget.SeekBar
import com.zalbetia.dxa.common.entity.FieldView
import com.zalbetia.dxa.common.extensions.afterProgressChanged
import com.zalbetia.dxa.common.log.DXALogger

class FormSeekBarElement(
    view: View,
    fieldView: FieldView,
    private val logger: DXALogger
) : BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormSeekBar-init"))
        enableFocusChangeListener()
    }

    override fun enableListeners() {
        enableOnSeekBarChangeListener()
    }

    private fun enableOnSeekBarChangeListener() {
        getMessage("enableOnSeekBarChangeListener")
        (view as SeekBar).afterProgressChanged {
            logger.log(getMessage("enableOnSeekBarChangeListener", mutableMapOf("${fieldView.s} progress" to "$it")))
            // Only the first progress change records et, ti and de, and moves st to et. Example: st
            // 5000 and a change at 5300 give de 300 and add 300 to ti; de and et read the clock
            // separately.
            if (fieldView.de == 0L) {
                fieldView.apply {
                    et = System.currentTimeMillis()
                    ti += et - st
                    de = System.currentTimeMillis() - st
                    st = et
                }
            }
        }
    }
}

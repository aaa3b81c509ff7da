/*
 * Tracks a Switch or SwitchCompat field. Focus timing starts at construction, and the first
 * checked change while de is 0 sets et, ti and de and moves st to et.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import android.widget.Switch
import androidx.appcompat.widget.SwitchCompat
import com.zalbetia.dxa.common.entity.FieldView
import com.zalbetia.dxa.common.enums.FormWidgetsElementType
import com.zalbetia.dxa.common.log.DXALogger
import java.util.Locale

class FormSwitchElement(
    view: View,
    fieldView: FieldView,
    private val logger: DXALogger
) : BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormSwitch-init"))
        enableFocusChangeListener()
    }

    override fun enableListeners() {
        enableOnCheckedChangeListener()
    }

    /**
     * The cast target depends on whether the lowercased simple class name contains the
     * SWITCH_COMPAT value. A view class with no simple name, such as an anonymous one, makes the
     * !! throw.
     */
    private fun enableOnCheckedChangeListener() {
        (
            if (view::class.simpleName?.lowercase(Locale.ROOT)?.contains(FormWidgetsElementType.SWITCH_COMPAT.value)!!)
                view as SwitchCompat
            else
                view as Switch
            ).setOnCheckedChangeListener { _, isChecked ->
            logger.log(getMessage("enableOnCheckedChangeListener", mutableMapOf("${fieldView.s} isChecked" to isChecked.toString())))
            if (fieldView.de == 0L) {
                fieldView.apply {
                    et = System.currentTimeMillis()
                    ti += et - st
                    // de reads the clock a second time, so it can exceed et - st by the gap
                    // between the two reads.
                    de = System.currentTimeMillis() - st
                    st = et
                }
            }
        }
    }

    private inline fun <reified T : Any> genericCast(value: Any): T {
        return value as T
    }
}

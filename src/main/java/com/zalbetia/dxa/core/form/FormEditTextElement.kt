/*
 * Tracks an EditText form field. Focus timing starts at construction, and enableListeners adds a
 * text watcher and a Done-action hook. Whichever comes first while de is 0, a text change or a
 * Done press, sets de to the time since st. Neither hook touches et or ti.
 */
package com.zalbetia.dxa.core.form

import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zalbetia.dxa.common.entity.FieldView
import com.zalbetia.dxa.common.extensions.afterTextChanged
import com.zalbetia.dxa.common.extensions.onAction
import com.zalbetia.dxa.common.log.DXALogger

class FormEditTextElement(
    view: View,
    fieldView: FieldView,
    private val textWatcherMap: MutableMap<String, TextWatcher?>,
    private val logger: DXALogger
) : BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormEditTextElement-init"))
        enableFocusChangeListener()
    }

    override fun enableListeners() {
        enableAfterTextChangedListener()
        enableEditorActionListener()
    }

    private fun enableAfterTextChangedListener() {
        (view as EditText).afterTextChanged { text, textWatcher ->
            logger.log(getMessage("enableAfterTextChangedListener", mutableMapOf("text" to text)))
            if (fieldView.de == 0L) {
                // The watcher is stored under the field key s, which must be non-null. Later
                // changes don't overwrite it because de is no longer 0.
                textWatcherMap.put(fieldView.s!!, textWatcher)
                logger.log(getMessage("enableAfterTextChangedListener", mutableMapOf("textWatcherMap" to textWatcherMap.toString())))
                logger.log(getMessage("enableAfterTextChangedListener", mutableMapOf("fieldView" to "${fieldView.s}"), "Setting delay for"))
                fieldView.apply {
                    // Example: focus gained at 1000 and the first keystroke at 1800 give de 800. A
                    // keystroke in the same millisecond as st leaves de at 0, so the next event
                    // writes it again.
                    de = System.currentTimeMillis() - st
                }
            }
        }
    }

    private fun enableEditorActionListener() {
        logger.log(getMessage("enableEditorActionListener"))
        (view as EditText).onAction(EditorInfo.IME_ACTION_DONE) {
            if (fieldView.de == 0L) {
                logger.log(getMessage("enableEditorActionListener", mutableMapOf("fieldView" to "${fieldView.s}"), "Setting delay for "))
                fieldView.apply {
                    de = System.currentTimeMillis() - st
                }
            }
        }
    }
}

/*
 * Small EditText helpers. One registers an after-text-changed callback that receives the new text
 * and the watcher itself. The other runs an action when the editor action id matches a given IME
 * action.
 */
package com.zalbetia.dxa.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

internal fun handleEditorAction(
    action: Int,
    runAction: () -> Unit,
    view: TextView,
    actionId: Int,
    _event: KeyEvent?,
): Boolean {
    // Returning true tells the TextView the action was consumed. Any other action id returns
    // false, so default handling goes on.
    return if (actionId == action) {
        runAction()
        true
    } else {
        false
    }
}

internal fun EditText.afterTextChanged(afterTextChanged: (String, TextWatcher) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The watcher passes itself so the callback can unregister it with
                // removeTextChangedListener.
                afterTextChanged.invoke(editable.toString(), this)
            }

            override fun beforeTextChanged(
                _charSequence: CharSequence?,
                _start: Int,
                _count: Int,
                _after: Int,
            ) {
            }

            override fun onTextChanged(
                _sequence: CharSequence?,
                _start: Int,
                _before: Int,
                _count: Int,
            ) {
            }
        },
    )
}

internal fun EditText.onAction(
    action: Int,
    runAction: () -> Unit,
) {
    this.setOnEditorActionListener { view, actionId, event ->
        handleEditorAction(action, runAction, view, actionId, event)
    }
}

package renteto.randstad_candidates.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object UtilsKeyboard {
        /**
         * Does nothing unless a focused view has a window token. The service comes from view, or
         * from activity when view is null, and the token comes from the focused view.
         */
        fun hideKeyboard(activity: Activity, view: View?) {
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus()?.windowToken != null) {
                println("getCurrentFocus() in frag")
                val inputManager: InputMethodManager =
                    (view?.context ?: activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

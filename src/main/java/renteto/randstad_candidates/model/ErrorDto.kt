/*
 * Holds an error's optional title and message, plus a string resource id that defaults to -1.
 */
package renteto.randstad_candidates.model

import androidx.annotation.StringRes

data class ErrorDto(val title: String? = null, val message: String? = null, @StringRes val messageResId: Int = -1)

/*
 * Rating-change callback that stores the new value and sets comment visibility from it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class RatingChangeListener(
    private val rating: MutableFloatState,
    private val isCommentVisible: MutableState<Boolean>
) :  (Float) ->  Unit {

    override operator fun invoke(value: Float ) {
        rating.floatValue = value
        // Ratings of 3 or below show the comment field, so 3.0 shows it and 3.5 hides it.
        isCommentVisible.value = rating.floatValue <= 3F
    }

}

/*
 * Text-change callback that writes each new string into the shared comment state for its readers.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import androidx.compose.runtime.MutableState

internal class CommentChangeListener(
    private val comment: MutableState<String>
) :  (String) -> Unit {

    override operator fun invoke(it: String ) {
        comment.value = it
    }

}

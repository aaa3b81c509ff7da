/*
 * Writes each Boolean it receives into the given MutableState, so readers of that state see the
 * new favorite value.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import androidx.compose.runtime.MutableState

internal class FavoriteChangeHandler(
    private val isFavoriteState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        isFavoriteState.value = it
    }
}

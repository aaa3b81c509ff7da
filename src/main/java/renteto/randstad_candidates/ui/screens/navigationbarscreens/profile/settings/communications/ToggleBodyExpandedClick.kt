/*
 * Click handler that flips the shared expanded flag, so repeated clicks alternate between expanded
 * and collapsed.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications

import androidx.compose.runtime.MutableState

class ToggleBodyExpandedClick(private val isBodyExpanded: MutableState<Boolean>, ) : () -> Unit {

    override fun invoke() {
        isBodyExpanded.value = !isBodyExpanded.value
    }
}

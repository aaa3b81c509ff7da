/*
 * Callback that clears the shared web-link state; the received string argument is ignored.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableState

class MainScreenClearWebLinkLambda(
    private val webLink: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        webLink.value = null
    }
}

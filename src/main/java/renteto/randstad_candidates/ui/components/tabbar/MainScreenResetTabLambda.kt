/*
 * Callback that returns the tab bar to the search tab and clears the web-link flag.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes

class MainScreenResetTabLambda(
    private val fromWebLink: MutableState<Boolean>,
    private val selectedIndex: MutableIntState
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        // The id argument is ignored; the target is always the search tab.
        selectedIndex.intValue = NavBarTabTypes.SEARCH.id
        fromWebLink.value = false
    }
}

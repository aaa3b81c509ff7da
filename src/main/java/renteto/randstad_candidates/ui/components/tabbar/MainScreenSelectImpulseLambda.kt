/*
 * Callback that switches the selected tab to the impulse tab by writing its id into the index.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableIntState
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes

class MainScreenSelectImpulseLambda(
    private val selectedIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = NavBarTabTypes.IMPULSE.id
    }
}

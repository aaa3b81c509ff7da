package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class MainScreenResetTabLambda(
    private val fromWebLink: MutableState<Boolean>,
    private val selectedIndex: MutableIntState
) : (Int) -> Unit {
    /**
     * id is not read. This always returns to tab 0 and clears the web-link flag.
     */
    override fun invoke(id: Int) {
        selectedIndex.intValue = 0
        fromWebLink.value = false
    }
}

/*
 * Layout callback that stores the measured pixel height of its node in a shared MutableIntState
 * each time it runs, so composables reading that state see the latest height.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ContentHeightCallback(
    private val contentHeight: MutableIntState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinate: LayoutCoordinates) {
        contentHeight.value = coordinate.size.height
    }
}

/*
 * Layout callback that writes the attached node's measured height, in pixels, into a shared int
 * state each time it runs.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ContentHeightListener(private val contentHeight: MutableIntState) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        contentHeight.intValue = coordinates.size.height
    }
}

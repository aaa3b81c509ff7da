/*
 * Layout callback that writes the measured pixel height of the laid-out content into shared int
 * state each time layout reports it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class StudiesDataEditContentHeightListener(
    private val contentHeight: MutableIntState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        contentHeight.intValue = coordinates.size.height
    }
}

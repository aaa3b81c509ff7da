/*
 * Records the measured pixel height of the laid-out form content into shared int state whenever
 * layout reports new coordinates.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ContentHeightListener(private val contentHeight: MutableIntState): (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Height is in pixels, not dp.
        contentHeight.intValue = coordinates.size.height
    }
}

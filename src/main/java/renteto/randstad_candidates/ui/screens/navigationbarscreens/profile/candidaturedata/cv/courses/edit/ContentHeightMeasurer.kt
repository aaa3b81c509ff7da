package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Custom lambda expression for measuring the height of the content.
 * This class is responsible for capturing the height of the UI element that represents the main content of the screen.
 */
private class ContentHeightMeasurer(private val contentHeight: MutableIntState) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Height is the laid-out size in pixels and is overwritten on each layout pass that calls
        // this.
        contentHeight.intValue = coordinates.size.height
    }
}

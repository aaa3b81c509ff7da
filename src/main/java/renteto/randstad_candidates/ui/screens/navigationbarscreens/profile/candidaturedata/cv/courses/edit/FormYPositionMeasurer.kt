package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * Custom lambda expression for measuring the Y position of the form in the parent layout.
 * This class is responsible for capturing the Y position of the UI element that represents the form in the screen.
 */
private class FormYPositionMeasurer(private val formYPosition: MutableFloatState) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The offset is in pixels relative to the direct parent, not the root or window, and
        // follows each parent layout.
        formYPosition.floatValue = coordinates.positionInParent().y
    }
}

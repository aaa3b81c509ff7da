/*
 * Records the form's vertical offset within its parent, in pixels, into shared float state each
 * time layout reports coordinates.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

internal class FormYPositionListener(private val formYPosition: MutableFloatState): (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The offset is relative to the parent, not to the screen or window.
        formYPosition.floatValue = coordinates.positionInParent().y
    }
}

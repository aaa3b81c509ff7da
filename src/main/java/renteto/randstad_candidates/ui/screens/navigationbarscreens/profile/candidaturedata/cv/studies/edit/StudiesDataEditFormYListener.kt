/*
 * Layout callback that stores the form's vertical offset within its parent layout in shared float
 * state each time layout runs.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

class StudiesDataEditFormYListener(
    private val formYPosition: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        formYPosition.floatValue = coordinates.positionInParent().y
    }
}

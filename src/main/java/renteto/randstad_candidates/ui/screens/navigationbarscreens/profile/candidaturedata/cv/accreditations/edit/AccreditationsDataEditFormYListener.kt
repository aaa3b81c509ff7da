/*
 * Layout callback that stores the form's vertical offset within its parent into shared float state
 * on each call, so other code can read where the form starts.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

internal class AccreditationsDataEditFormYListener(private val formYPosition: MutableFloatState) :
    (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        setFormYPosition(formYPosition, coordinates.positionInParent().y)
    }
}

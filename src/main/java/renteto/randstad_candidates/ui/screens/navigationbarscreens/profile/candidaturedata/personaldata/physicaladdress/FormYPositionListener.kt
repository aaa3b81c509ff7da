/*
 * Layout callback that writes the attached node's vertical offset within its parent, in pixels,
 * into a shared float state each time it runs.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

internal class FormYPositionListener(private val formYPosition: MutableFloatState) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        formYPosition.floatValue = coordinates.positionInParent().y
    }
}

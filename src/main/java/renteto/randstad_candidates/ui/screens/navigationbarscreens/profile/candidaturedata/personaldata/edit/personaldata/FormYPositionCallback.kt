/*
 * Layout callback that saves its node's vertical offset, in pixels, into a shared
 * MutableFloatState each time it runs.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

internal class FormYPositionCallback(
    private val formYPosition: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinate: LayoutCoordinates) {
        // Only y is kept, and positionInParent measures it from the parent layout rather than from
        // the window.
        formYPosition.value = coordinate.positionInParent().y
    }
}

/*
 * Layout callback that copies the measured pixel height of the content it is attached to into
 * shared int state on each call.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class AccreditationsDataEditHeightListener(private val contentHeight: MutableIntState) :
    (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        setContentHeight(contentHeight, coordinates.size.height)
    }
}

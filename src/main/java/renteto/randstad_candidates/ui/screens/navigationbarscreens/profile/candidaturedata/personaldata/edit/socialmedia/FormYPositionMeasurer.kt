/*
 * Writes a laid-out element's vertical offset within its parent, in pixels, into a shared
 * MutableFloatState; it is used as a callback that receives LayoutCoordinates after layout.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

internal class FormYPositionMeasurer(private val formYPosition: MutableFloatState) : (LayoutCoordinates) -> Unit {
  override operator fun invoke(layoutCoordinates: LayoutCoordinates) {
    writeFormYPosition(formYPosition, layoutCoordinates.positionInParent().y)
  }
}

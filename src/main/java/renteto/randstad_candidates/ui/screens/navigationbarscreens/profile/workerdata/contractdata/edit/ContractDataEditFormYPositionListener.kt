/*
 * Stores the form's vertical offset inside its parent layout, in pixels, into shared state each
 * time it is called.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

internal class ContractDataEditFormYPositionListener(
  private val formYPosition: MutableFloatState
) : (LayoutCoordinates) -> Unit {
  override fun invoke(layoutCoordinates: LayoutCoordinates) {
    // positionInParent is relative to the direct parent, not to the window or the screen.
    formYPosition.floatValue = layoutCoordinates.positionInParent().y
  }
}

/*
 * Records the measured height, in pixels, of the layout it is attached to into shared state, for
 * code that reads contentHeight.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ContractDataEditContentHeightListener(
  private val contentHeight: MutableIntState
) : (LayoutCoordinates) -> Unit {
  override fun invoke(layoutCoordinates: LayoutCoordinates) {
    // Each call overwrites the previous height, so the state always holds the latest measurement.
    contentHeight.intValue = layoutCoordinates.size.height
  }
}

/*
 * Writes the measured height of a laid-out element, in pixels, into a shared MutableIntState; it
 * is used as a callback that receives LayoutCoordinates after layout.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ContentHeightMeasurer(private val contentHeight: MutableIntState) : (LayoutCoordinates) -> Unit {
  override operator fun invoke(layoutCoordinates: LayoutCoordinates) {
    writeContentHeight(contentHeight, layoutCoordinates.size.height)
  }
}

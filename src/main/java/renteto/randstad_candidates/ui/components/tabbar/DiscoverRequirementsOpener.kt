/*
 * Callback that sets the shared bottom-sheet flag to true; calling it while already true changes
 * nothing.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableState

internal class DiscoverRequirementsOpener(
  private val showDiscoverRequirementsBottomSheet: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    showDiscoverRequirementsBottomSheet.value = true
  }
}

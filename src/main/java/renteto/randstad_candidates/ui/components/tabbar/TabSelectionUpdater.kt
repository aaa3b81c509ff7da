/*
 * Callback that stores any given integer as the selected tab index, with no range check.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableIntState

internal class TabSelectionUpdater(
  private val selectedIndex: MutableIntState,
) : (Int) -> Unit {
  override fun invoke(value: Int) {
    selectedIndex.intValue = value
  }
}

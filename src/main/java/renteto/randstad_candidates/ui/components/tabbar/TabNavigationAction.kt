/*
 * Tab click handler that logs a select-content analytics event, then selects its own tab and
 * clears the web-link flag.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.analytics.Analytics

internal class TabNavigationAction(
  private val analytics: Analytics,
  private val index: Int,
  private val fromWebLink: MutableState<Boolean>,
  private val selectedIndex: MutableIntState
) : () -> Unit {
  override fun invoke() {
    // The event is sent before the index changes, so it pairs the destination content with the tab
    // being left.
    analytics.sendEvent(
      createGA4SelectContentEvent(
        getContentWeAreNavigatingTo(index),
        selectedIndex.intValue
      )
    )
    selectedIndex.intValue = index
    fromWebLink.value = false
  }
}

/*
 * Sets the collapsed flag whenever the scroll offset is positive; offset zero, the top, leaves it
 * expanded.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

internal fun updateCollapsedFromScroll(
    scrollState: ScrollState,
    isCollapsed: MutableState<Boolean>,
) {
    isCollapsed.value = scrollState.value > 0
}

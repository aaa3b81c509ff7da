/*
 * Sets the collapsed flag whenever the lazy list's first visible item index is above zero, so
 * index 1 already collapses.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal fun updateCollapsedFromLazy(
    lazyListState: LazyListState,
    isCollapsed: MutableState<Boolean>,
) {
    isCollapsed.value = lazyListState.firstVisibleItemIndex > 0
}

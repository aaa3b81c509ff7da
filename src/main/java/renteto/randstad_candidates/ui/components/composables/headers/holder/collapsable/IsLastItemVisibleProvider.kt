/*
 * Reports whether the lazy list's last laid-out item is its final item overall, comparing indices
 * from the current layout info.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.lazy.LazyListState

internal class IsLastItemVisibleProvider(
    private val lazyListState: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
        // With nothing visible, null never equals the index, so the result is false; an empty list
        // compares null with -1 and also gives false.
        return lastVisibleItem?.index == (lazyListState.layoutInfo.totalItemsCount - 1)
    }
}

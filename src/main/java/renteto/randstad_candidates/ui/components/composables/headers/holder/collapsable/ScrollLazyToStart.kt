/*
 * Suspends until the lazy list jumps, without animation, to its first item.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollLazyToStart(lazyListState: LazyListState) {
    lazyListState.scrollToItem(0)
}

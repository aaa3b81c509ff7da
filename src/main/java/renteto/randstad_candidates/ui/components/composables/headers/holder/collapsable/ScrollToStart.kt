/*
 * Suspends until the scroll state jumps, without animation, to offset zero.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToStart(scrollState: ScrollState) {
    scrollState.scrollTo(0)
}

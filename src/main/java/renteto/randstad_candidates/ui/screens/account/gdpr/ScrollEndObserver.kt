/*
 * Turns scroll position changes into a one-way flag that becomes true once the user nears the
 * bottom.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal class ScrollEndObserver(
    private val innerScrollState: ScrollState,
    private val isScrollAtEndDelegate: MutableState<Boolean>,
) {
    /**
     * snapshotFlow emits only when the pair changes, and collection suspends until the coroutine
     * is cancelled.
     */
    suspend fun observe() {
        snapshotFlow(ScrollValues(innerScrollState)).collect(
            ScrollEndCollector(isScrollAtEndDelegate)
        )
    }
}

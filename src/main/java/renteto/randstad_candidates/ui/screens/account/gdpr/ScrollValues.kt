/*
 * Reads the current and maximum scroll offsets together, so snapshotFlow tracks both.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import androidx.compose.foundation.ScrollState

internal class ScrollValues(private val scroll: ScrollState) : () -> Pair<Int, Int> {
    override fun invoke() = scroll.value to scroll.maxValue
}

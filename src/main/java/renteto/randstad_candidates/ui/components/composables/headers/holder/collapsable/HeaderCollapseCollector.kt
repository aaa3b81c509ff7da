/*
 * Turns each emitted first-visible index into two opposite flags; for example, 2 gives collapsed
 * false and expanded true, while 3 gives collapsed true.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class HeaderCollapseCollector(
    private val isHeaderCollapsed: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>,
) : FlowCollector<Int> {
    // The header collapses once the first visible item index reaches 3.
    override suspend fun emit(value: Int) {
        isHeaderCollapsed.value = value >= 3
        // Set after the write above, so the two flags always hold opposite values.
        isExpanded.value = !isHeaderCollapsed.value
    }
}

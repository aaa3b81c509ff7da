/*
 * Turns a list of composables into lazy list items, one item per entry in list order, and then
 * appends a footer item.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class RCollapsableOffersHolderItemsList(private val items: List<@Composable () -> Unit>) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        items.forEach { item ->
            lazyColumn.item {
                RCollapsableOffersHolderItemContent(item)
            }
        }
        // The footer item is added even when items is empty, so the list always has at least one
        // entry.
        lazyColumn.item {
            RTabNavigationBarSpaceFooter()
        }
    }
}

/*
 * Renders the given composable as the body of a lazy list item, with no wrapping layout.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.RCollapsableOffersHolderItemContent(item: @Composable () -> Unit) =
    item()

/*
 * Shows 100 light gray boxes in a full-size lazy column with a white background. The scroll
 * position lives in the caller's LazyListState, so the caller can observe or move it.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun CollapsableHeaderLazyList(state: LazyListState) =
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        state = state,
    ) {
        // Only items near the viewport are composed at any moment.
        items(100) { index ->
            LazyGreyBox(index = index)
        }
    }

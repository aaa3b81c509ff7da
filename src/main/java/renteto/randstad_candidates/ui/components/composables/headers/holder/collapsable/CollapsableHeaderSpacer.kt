/*
 * Adds a blank lazy-list item that spans the full width and is 150.dp tall. Its LazyItemScope
 * receiver means it can only be called inside a lazy list's item content.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.CollapsableHeaderSpacer() =
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(150.dp))

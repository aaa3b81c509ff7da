/*
 * Draws one light gray lazy-list item that takes 200.dp of height, including 8.dp of padding on
 * every side.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Background follows padding, so the gray area is 184.dp tall and 16.dp narrower than the row. The
 * list's own background stays visible around it.
 */
@Composable
fun LazyItemScope.LazyGreyBox(index: Int) =
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(8.dp)
            .background(Color.LightGray),
    )

/*
 * Builds a full-size column with a blue background, scrolled vertically by the caller's
 * ScrollState and filled with 100 light gray boxes stacked from the top. Each box is 200.dp tall,
 * so the scrollable content is 20000.dp high, far taller than any screen. Because the caller holds
 * the ScrollState, it can read or set the scroll offset.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import renteto.randstad_candidates.ui.components.theme.randstadBlue

/**
 * Background comes before verticalScroll, so it paints the fixed viewport rather than scrolling
 * with the boxes.
 */
@Composable
fun BlueScrollColumn(scrollState: ScrollState) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(randstadBlue)
        .verticalScroll(scrollState),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Padding follows height, so each 200.dp slot shows a 184.dp gray block, with 16.dp of blue
    // between neighbours.
    repeat(100) { index ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(8.dp)
                .background(Color.LightGray),
        )
    }
}

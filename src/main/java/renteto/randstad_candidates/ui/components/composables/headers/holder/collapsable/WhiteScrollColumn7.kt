/*
 * Produces a full-size column with a white background, scrolled vertically through the caller's
 * ScrollState and containing 100 light gray boxes aligned to the top start. With 200.dp per box,
 * the scrollable content reaches 20000.dp. Because the caller holds the ScrollState, it can read
 * or change the position.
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

import renteto.randstad_candidates.ui.components.theme.white

/**
 * Placing background before verticalScroll makes the white fill the stationary viewport instead of
 * the moving content.
 */
@Composable
fun WhiteScrollColumn7(scrollState: ScrollState) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(white)
        .verticalScroll(scrollState),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Each 200.dp slot is padded by 8.dp, leaving a 184.dp gray block and 16.dp white gaps between
    // neighbours.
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

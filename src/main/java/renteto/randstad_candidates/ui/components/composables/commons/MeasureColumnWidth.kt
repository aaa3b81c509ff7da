/*
 * Measures the width a full-width box gets from its parent and passes it, in dp, to its content
 * through LocalColumnWidth. The stored width starts at zero, so the first pass composes no
 * content. Once layout reports a size, the state write triggers a recomposition that shows the
 * content with the measured width.
 */
package renteto.randstad_candidates.ui.components.composables.commons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Reading this local with no provider above it throws, so readers must sit inside
 * MeasureColumnWidth.
 */
val LocalColumnWidth = staticCompositionLocalOf<Dp> { error("No column width provided") }

@Composable
fun MeasureColumnWidth(content: @Composable () -> Unit) {
    var columnWidth by remember { mutableStateOf(0.dp) }
    // Density converts the laid-out pixel width to dp, e.g. 1080 px at density 2.75 gives about
    // 392.7 dp.
    val density = LocalDensity.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                columnWidth = with(density) { coordinates.size.width.toDp() }
            },
        contentAlignment = Alignment.TopStart
    ) {
        if (columnWidth > 0.dp) {
            CompositionLocalProvider(LocalColumnWidth provides columnWidth) {
                content()
            }
        }
    }
}

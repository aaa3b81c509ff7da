/*
 * Stacks a header above content in a full-screen white column. When showProgressDialog is true, it
 * blurs that layer and draws RProgressDialog over it. The outer Box holds two children in order,
 * so the dialog is painted on top of the blurred content.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.fixed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import renteto.randstad_candidates.ui.components.composables.progress.RProgressDialog
import renteto.randstad_candidates.ui.components.theme.White

@Composable
fun RFixedHeaderHolder(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    showProgressDialog: Boolean = false,
) = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart,
) {
    // The blur radius is 17.dp while the dialog shows and 0.dp otherwise.
    Box(
        modifier = Modifier
        .fillMaxSize()
        .blur(radius = if (showProgressDialog) 17.dp else 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding from the navigation bar insets keeps the column clear of the system navigation
        // bar.
        Column(
            modifier = Modifier.background(color = White).windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            header()
            content()
        }
    }
    // The dialog is declared after the content Box, so it is drawn above it.
    if (showProgressDialog) {
        RProgressDialog()
    }
}

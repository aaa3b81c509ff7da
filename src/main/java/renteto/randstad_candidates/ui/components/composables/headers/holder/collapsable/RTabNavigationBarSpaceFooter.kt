package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Full-width gap as tall as the tab bar of MainScreen (its 20dp icons, label and 10dp paddings,
 * above the system navigation bar), so the last item can scroll clear of it.
 */
@Composable
fun LazyItemScope.RTabNavigationBarSpaceFooter() =
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .windowInsetsPadding(WindowInsets.navigationBars)
        .height(70.dp))

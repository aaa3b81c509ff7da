/*
 * Chooses which header body to compose from a shared MutableState flag: the fixed composable while
 * collapsed, otherwise the collapsable one.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class CollapsableHeaderContent(
    private val fixedComposable: @Composable () -> Unit,
    private val collapsableComposable: @Composable () -> Unit,
    private val isCollapsed: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the state here makes Compose recompose this call whenever the flag flips.
        if (isCollapsed.value) {
            fixedComposable()
        } else {
            collapsableComposable()
        }
    }
}

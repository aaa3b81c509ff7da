/*
 * Turns a stream of at-bottom booleans into one callback per arrival, keeping the last seen state
 * in a shared MutableState so repeated true emissions fire once.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToBottomCollector(
    private val onScrollToBottom: () -> Unit,
    private val isAtBottom: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    // Notifies only once each time the bottom is reached.
    override suspend fun emit(value: Boolean) {
        if (value && !isAtBottom.value) {
            isAtBottom.value = true
            onScrollToBottom()
        } else if (!value) {
            isAtBottom.value = false
        }
    }
}

package renteto.randstad_candidates.ui.screens.account.gdpr

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only ever sets the flag to true; scrolling back up never clears it.
 */
internal class ScrollEndCollector(private val isScrollAtEndDelegate: MutableState<Boolean>) :
    FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // If max is 50 or less, the first emission already sets the flag.
        val (current, max) = value
        // Treat anything within 50px of the bottom as scrolled to the end
        if (!isScrollAtEndDelegate.value && current >= max - 50) {
            isScrollAtEndDelegate.value = true
        }
    }
}

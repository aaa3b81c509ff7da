/*
 * Stores each new text layout in shared state, where LinkTapHandler reads it to turn tap offsets
 * into character indexes.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class TextLayoutResultHolder(
    private val textLayoutResult: MutableState<TextLayoutResult?>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        textLayoutResult.value = result
    }
}

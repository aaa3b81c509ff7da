/*
 * Serves as the onTextLayout callback, storing each new TextLayoutResult in the shared
 * MutableState in place of the previous value.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class GdprTextLayoutUpdater(
    private val textLayoutResult: MutableState<TextLayoutResult?>
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        textLayoutResult.value = result
    }
}

/*
 * Wires tap detection on a pointer input scope to a LinkTapHandler, which gets the same shared
 * layout state, annotated text, link text and context.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal class LinkTapGestures(
    private val textLayoutResult: MutableState<TextLayoutResult?>,
    private val annotatedText: AnnotatedString,
    private val link: String,
    private val context: Context,
) {
    /**
     * Suspends while it waits for gestures, so call it from a pointer input block that owns the
     * scope.
     */
    suspend fun detect(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = LinkTapHandler(textLayoutResult, annotatedText, link, context)
        )
    }
}

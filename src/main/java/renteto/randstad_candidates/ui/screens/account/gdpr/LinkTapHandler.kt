/*
 * Maps a tap offset to a character index through the latest text layout and opens a fixed web page
 * when that index falls inside the first occurrence of the link text.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import renteto.randstad_candidates.utils.navigation.navigateToBrowser

internal class LinkTapHandler(
    private val textLayoutResult: MutableState<TextLayoutResult?>,
    private val annotatedText: AnnotatedString,
    private val link: String,
    private val context: Context,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Taps that arrive before any layout is stored find null here and do nothing.
        textLayoutResult.value?.let { layoutResult ->
            val position = layoutResult.getOffsetForPosition(offset)
            val startIndex = annotatedText.indexOf(link)
            val endIndex = startIndex + link.length

            // For example, link text at index 10 with length 5 accepts indexes 10 to 14, and index
            // 15 is outside.
            if (position in startIndex until endIndex) {
                // The link string only locates the tappable span; the page opened is always this
                // fixed URL.
                navigateToBrowser("https://www.careers.example/candidatos/preguntas-frecuentes/notificaciones-gestion-comunicaciones/", context)
            }
        }
    }
}

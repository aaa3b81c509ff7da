/*
 * Shows two paragraphs of data-protection rights text, and in the second one the embedded mail
 * address is blue and opens the mail client when tapped. The caller owns the textLayoutResult
 * state. The second Text's onTextLayout writes the layout into it, and the tap handler reads it
 * back to turn the tap position into a character offset.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.utils.navigation.navigateToMail

@Composable
internal fun GdprTermsMailContent(textLayoutResult: MutableState<TextLayoutResult?>, context: Context) {
    Text(
        text = "Tienes garantizados los derechos que se establecen en la legislación nacional vigente (en España y/o Andorra) en materia de protección de datos personales, y podrás ejercer estos derechos, gratuitamente y cuando lo estimes oportuno.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    val mailText = "proteccion.datos@empresa.example"
    val annotatedText = buildAnnotatedString {
        val text = "Podrás ejercer los derechos de acceso, rectificación, supresión, oposición, limitación de su tratamiento, de portabilidad y el derecho a revocar el consentimiento prestado en lo concerniente a su tratamiento, sin que ello afecte a la licitud de tratamiento basado en el consentimiento previo a su retirada. Para el ejercicio de cualquiera de los derechos aludidos podrás remitir la solicitud por correo electrónico a $mailText o bien dirigir una comunicación escrita a la siguiente dirección postal: GRUPO Ejemplo - Protección de datos, Calle Ejemplo nº 1, Edificio “Ejemplo”, Bloque A, planta 1ª, 00000, Ciudad Ejemplo, adjuntando en todos los casos copia del documento acreditativo de tu identidad. Adicionalmente, en el caso de Ejemplo en Andorra también podrás dirigirte a la siguiente dirección: Localidad Ejemplo, calle Ejemplo nº 2, Andorra."
        append(text)
        // Colors the half-open range [start, end) of the address's first occurrence; for example,
        // an address starting at offset 400 with 32 characters is styled over offsets 400 to 431.
        addStyle(style = SpanStyle(color = randstadBlue), start = text.indexOf(mailText), end = text.indexOf(mailText) + mailText.length)
    }
    // Keyed on Unit, so the gesture handler is installed once and not restarted on recomposition;
    // it keeps using the mailText and annotatedText captured then, which is fine only while their
    // content never changes.
    val modifier = Modifier.pointerInput(Unit) {
        // A tap before any layout has been reported finds a null state and does nothing.
        detectTapGestures(onTap = { offset ->
            textLayoutResult.value?.let { layoutResult ->
                val characterOffset = layoutResult.getOffsetForPosition(offset)
                // Opens the mail client only when the tap lands on the mail address
                val mailStart = annotatedText.indexOf(mailText)
                // Uses the same half-open range as the style: with mailStart 400 and length 32,
                // offsets 400 to 431 open the mail client and 432 does not.
                if (characterOffset >= mailStart && characterOffset < mailStart + mailText.length) {
                    navigateToMail(context, mailText)
                }
            }
        })
    }
    // remember keeps one callback instance across recompositions; it stores each new layout, so
    // taps are resolved against the text as currently laid out.
    Text(
        text = annotatedText,
        modifier = modifier,
        color = randstadDarkBlue100,
        onTextLayout = remember { { result: TextLayoutResult -> textLayoutResult.value = result } },
        style = body16S
    )
}

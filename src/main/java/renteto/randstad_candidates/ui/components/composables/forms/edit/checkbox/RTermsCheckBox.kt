/*
 * Renders a terms-acceptance row: a checkbox next to a text in which two fixed phrases become
 * tappable links. The caller owns the checked state and receives changes through the callback. The
 * private helper appends the whole resource string and then colors and tags each phrase where it
 * first appears. A tap on the text looks up a "URL" annotation at the tapped character and opens
 * that address with a view intent. A phrase that does not appear exactly, with the same case, in
 * the resource text gets no link.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.checkbox

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadBlue90
import renteto.randstad_candidates.ui.components.theme.RandstadGrey70
import renteto.randstad_candidates.ui.components.theme.body16S

/**
 * Holds no state of its own: the box shows only the value passed in as checked, so onCheckedChange
 * must update the caller's state or the box will not toggle.
 */
@Composable
fun RTermsCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (value: Boolean) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {

        // The context is read here, during composition, because the onClick lambda runs later as
        // an event handler, where LocalContext cannot be read.
        val context = LocalContext.current

        // Each phrase must match the localized resource text character for character. Otherwise it
        // stays plain and cannot be tapped.
        val text = getLinkedText(
            stringResource(R.string.iAcceptTermsAndConditions),
            Pair(
                first = "términos y condiciones generales de uso",
                second = "https://www.jobs-portal.example/terminos-y-condiciones-de-uso-candidato/?headerHidden=true"
            ),
            Pair(
                first = "política de privacidad de candidatos",
                second = "https://www.jobs-portal.example/politica-de-privacidad-candidatos/?headerHidden=true"
            )
        )

        // Fixed at 24dp square, with 5dp of vertical padding inside that size.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .padding(vertical = 5.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = RandstadBlue90,
                uncheckedColor = RandstadGrey70
            ),
        )

        // The offset is the index of the tapped character. With start and end both at that offset,
        // only annotations covering it are found, so taps on plain text do nothing.
        ClickableText(
            text = text,
            style = body16S,
            onClick = {
                offset ->
                text.getStringAnnotations(tag = "URL", start = offset, end = offset).firstOrNull()?.let {
                    annotation ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                }
            }
        )
    }
}

/**
 * Builds the given text, styling each listed phrase as a link and tagging it
 * with a "URL" annotation that holds its address.
 */
@Composable
private fun getLinkedText(
    originText: String,
    vararg linkedTextsAndLinks: Pair<String, String>
): AnnotatedString {
    // Appending the untouched text first keeps indices found in originText valid as positions in
    // the builder.
    return buildAnnotatedString {
        append(originText)
        linkedTextsAndLinks.forEach {
            // The search is case-sensitive and starts at 0, so only the first occurrence is
            // linked, and -1 (not found) is dropped by takeIf. For example, the 39-character terms
            // phrase starting at 12 gets the range 12 up to, but not including, 51.
            originText.indexOf(
                string = it.first,
                startIndex = 0,
                ignoreCase = false
            ).takeIf { startIndex ->
                startIndex >= 0
            }?.let { startIndex ->
                addStyle(
                    style = SpanStyle(color = RandstadBlue100),
                    start = startIndex,
                    end = startIndex + it.first.length
                )
                // Uses the same range as the color style, so a tap anywhere on the colored phrase
                // resolves to its address.
                addStringAnnotation(
                    tag = "URL",
                    annotation = it.second,
                    start = startIndex,
                    end = startIndex + it.first.length
                )
            }
        }
    }
}

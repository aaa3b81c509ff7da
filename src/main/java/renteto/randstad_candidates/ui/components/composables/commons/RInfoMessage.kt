/*
 * Draws a message box with a rounded border and background, an icon, and text in which one
 * substring can be highlighted and tapped. RInfoMessage builds the styled string and stores the
 * Text's latest layout in state. A tap detector then uses that layout to turn a tap position into
 * a character offset and checks whether it falls inside the highlighted range.
 * NotificationPermissionRMessage supplies the warning styling and localized strings, and sends
 * taps on the link to the settings navigation helper.
 */
package renteto.randstad_candidates.ui.components.composables.commons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.utils.navigation.navigateToSettings

@Composable
fun RInfoMessage(
    modifier: Modifier = Modifier,
    type: RStateTypes,
    text: String,
    clickableText: String? = null,
    onClickableTextClick: (() -> Unit)? = null
) {
    // Holds the most recent layout reported by the Text, so the tap handler can map pixel
    // positions to characters. It stays null until the first layout, and taps before then are
    // ignored.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val annotatedString = buildAnnotatedString {
        append(text)
        if (clickableText != null) {
            // indexOf finds only the first occurrence, so only that occurrence is styled. For
            // example, text "Enable in Settings" with clickableText "Settings" gives start 10 and
            // end 18, and end is exclusive.
            val clickableTextStartIndex = text.indexOf(clickableText)
            val clickableTextEndIndex = clickableTextStartIndex + clickableText.length

            // Modificar el estilo del texto que nos interesa que sea "cliquable"
            addStyle(
                style = SpanStyle(
                    color = randstadBlue,
                ),
                start = clickableTextStartIndex,
                end = clickableTextEndIndex
            )
        }
    }

    // Keyed on the text, link text and callback, so the tap detector restarts with the current
    // values whenever any of them changes.
    val interactiveModifier = Modifier.pointerInput(text, clickableText, onClickableTextClick) {
        // onTap reports the position in the Text's own coordinates, which is the space
        // getOffsetForPosition expects.
        detectTapGestures(
            onTap = { tapOffset ->
                textLayoutResult.value?.let { layoutResult ->
                    val offsetPosition = layoutResult.getOffsetForPosition(tapOffset)
                    if (clickableText != null) {
                        // The range is computed again with the same indexOf call on the same
                        // values, so it matches the styled span. In the example above, offsets 10
                        // through 17 trigger the callback.
                        val clickableTextStartIndex = text.indexOf(clickableText)
                        val clickableTextEndIndex = clickableTextStartIndex + clickableText.length

                        // Verifica si el texto clicado está en la posición adecuada
                        if (offsetPosition in clickableTextStartIndex until clickableTextEndIndex) {
                            onClickableTextClick?.invoke()
                        }
                    }
                }
            }
        )
    }

    // Border and background use the same 8dp rounded shape so their corners line up. Both fall
    // back to randstadBlue when the type defines no color.
    Box(
        modifier = modifier
            .border(
                1.dp,
                type.messageBorderColor ?: randstadBlue,
                RoundedCornerShape(
                    8.dp,
                )
            )
            .background(
                type.messageBackColor ?: randstadBlue,
                RoundedCornerShape(
                    8.dp,
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                )
                .padding(
                    vertical = 20.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(
                12.dp,
            ),
            verticalAlignment = Alignment.Top,
        ) {
            // Falls back to ic_info when the state type has no icon of its own.
            Image(
                painter = painterResource(
                    id = type.messageIcon ?: R.drawable.ic_info,
                ),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp),
            )
            // Only the Text carries the tap modifier, so taps on the icon or the padding never
            // fire the callback. onTextLayout refreshes the layout state after every layout pass.
            Text(
                text = annotatedString,
                modifier = interactiveModifier,
                color = randstadDarkBlue100,
                style = body16S,
                onTextLayout = { result: TextLayoutResult ->
                    textLayoutResult.value = result
                }
            )
        }
    }
}

@Composable
fun NotificationPermissionRMessage(
    modifier: Modifier = Modifier
) {

    // The context is read during composition and captured by the click lambda, which uses it later
    // when the link is tapped.
    val context = LocalContext.current

    // Both strings come from resources, so in every locale the link string must appear word for
    // word inside the message string, or the highlight and tap range will not line up.
    RInfoMessage(
        modifier = modifier,
        type = RStateTypes.WARNING,
        text = stringResource(R.string.profile_settings_communications_push_notifications_message),
        clickableText = stringResource(R.string.profile_settings_communications_push_notifications_message_link),
        onClickableTextClick = {
            navigateToSettings(context)
        }
    )

}

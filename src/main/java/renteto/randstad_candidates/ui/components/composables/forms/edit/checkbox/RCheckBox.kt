/*
 * Shows a checkbox next to a label in which an optional substring is tinted and can be tapped. The
 * checkbox keeps its own checked state, which starts from the checked parameter, is reset whenever
 * that parameter changes, and is passed to the caller on each toggle. Each text layout pass stores
 * its result, so the tap handler can turn a touch position into a character offset and fire the
 * link callback only inside the substring.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.checkbox

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue90
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGrey70

@Composable
fun RCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    text: String,
    clickableText: String? = null,
    onCheckedChange: (Boolean) -> Unit,
    onClickableTextClick: (() -> Unit)? = null
) {

    // A local copy, so the box shows a toggle at once even before the caller passes a new checked
    // value; remember keeps it across recompositions.
    val checkedState = remember {
        mutableStateOf(checked)
    }

    // Null until the first layout, and the tap handler's let does nothing while it is null, so
    // taps before then are ignored.
    val textLayoutResultState = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    val styledText = buildAnnotatedString {
        append(text)
        // Only the first match of the substring is styled, and nothing is styled when indexOf
        // returns -1. For example, text "Accept terms" with clickable "terms" gives start 7 and
        // end 12.
        clickableText?.let { clickable ->
            val startIndex = text.indexOf(clickable)
            val endIndex = startIndex + clickable.length
            if (startIndex >= 0) addStyle(
                style = SpanStyle(color = randstadBlue),
                start = startIndex,
                end = endIndex
            )
        }
    }

    // Invokes the callback only when the tap lands on the clickable part of the text
    val clickableModifier = Modifier.pointerInput(text, clickableText, onClickableTextClick) {
        // The pointerInput keys restart this detector when the text, the substring or the callback
        // changes, so it never uses old values.
        detectTapGestures { offset ->
            textLayoutResultState.value?.let { layoutResult ->
                clickableText?.let { clickable ->
                    val startIndex = text.indexOf(clickable)
                    val endIndex = startIndex + clickable.length
                    val offsetValue = layoutResult.getOffsetForPosition(offset)
                    // until leaves out endIndex, so with start 7 and end 12 only offsets 7 to 11
                    // fire the callback.
                    if (offsetValue in startIndex until endIndex) {
                        onClickableTextClick?.invoke()
                    }
                }
            }
        }
    }

    // Runs again whenever the caller's checked value changes and overwrites any local toggle with
    // it.
    LaunchedEffect(checked) {
        checkedState.value = checked
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // align CenterVertically overrides the row's Top alignment for the box only, and the label
        // text is used as its test tag.
        Checkbox(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(24.dp)
                .testTag(text)
                .padding(bottom = 5.dp)
            ,
            colors = CheckboxDefaults.colors(
                checkedColor = randstadBlue90,
                uncheckedColor = randstadGrey70,
            ),
            checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChange(checkedState.value)
            }
        )
        // The tap modifier sits on this Text, so tap offsets are in the text's own coordinates,
        // which is what getOffsetForPosition expects.
        Text(
            modifier = clickableModifier
                .weight(1f)
                .align(Alignment.Top),
            text = styledText,
            fontSize = 16.sp,
            fontFamily = graphikRegular,
            letterSpacing = (-0.01f).sp,
            lineHeight = 23.sp,
            color = randstadDarkBlue100,
            onTextLayout = { layoutResult ->
                textLayoutResultState.value = layoutResult
            }
        )
    }
}

/*
 * Renders a numeric code input: an optional title, a row of single-digit boxes and an optional
 * error line. Each box owns its own one-character text state and reports every edit upward. The
 * parent writes the digit into its list at that box's index and joins the list into a string. It
 * then moves focus to the next box or hides the keyboard, and finally calls onValueChanged with
 * both the string and the list. Callers keep the boxes in step by passing the updated list back as
 * text.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey10
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadGrey80
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.white

/**
 * Shows fields boxes and fills box i from text[i]; a null or missing entry shows the placeholder.
 * The error message both tints every box border and appears below the row.
 */
@Composable
fun RNumberCodeTextField(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: List<Int?>,
    fields: Int = 4,
    placeholder: String = "X",
    resetFocus: Boolean = false,
    errorMessage: String? = null,
    onValueChanged: (String, List<Int?>) -> Unit = { _, _ -> },
    isEnabled: Boolean = true,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Created once at first composition with fields entries, one per box, so later changes to
    // fields do not resize this list.
    val focusRequesters = remember { List(fields) { FocusRequester() } }
    // Remembered per text value, so the same list is reused until the caller passes a different
    // text; edits made in the box callbacks reassign this local variable rather than a snapshot
    // state.
    var code = remember(text) { text }

    // Copies the caller's list into code whenever text changes.
    LaunchedEffect(key1 = text) { code = text }
    // Runs on each change of resetFocus; a true value forcibly clears focus from whichever box
    // holds it, and a false value does nothing.
    LaunchedEffect(key1 = resetFocus) {
        if (resetFocus) {
            focusManager.clearFocus(true)
        }
    }

    Column(
        modifier = modifier
            .background(white)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row is omitted entirely when title is null.
        if (title != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = title,
                    color = randstadDarkBlue50,
                    style = body16S
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Box i receives focusRequesters[i], which lets a callback move focus to box i + 1.
            repeat(fields) { index ->
                RSingleCodeTextField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequesters[index]),
                    placeholder = placeholder,
                    text = code.getOrNull(index)?.toString().orEmpty(),
                    isEnabled = isEnabled,
                    errorMessage = errorMessage,
                    onValueChanged = { fieldText ->
                        code = code.toMutableList().apply {
                            // text must have at least fields entries, or this assignment throws.
                            // An empty or non-numeric entry is stored as null, and the joined
                            // string then renders it as an empty slot, e.g. [1, null, 3, 4] gives
                            // "134".
                            this[index] = fieldText.toIntOrNull()
                        }
                        val codeContent = code.joinToString("") { it?.toString().orEmpty() }
                        if (index < fields - 1 && fieldText.isNotEmpty()) {
                            // Focus advances only from a non-last box that now holds text; with
                            // fields = 4, typing "7" in box 1 moves focus to box 2.
                            focusRequesters[index + 1].requestFocus()
                        } else {
                            // Reached when the last box is edited or any box is cleared, so
                            // clearing a digit hides the keyboard instead of moving focus.
                            keyboardController?.hide()
                        }
                        onValueChanged(codeContent, code)
                    }
                )
            }

        }
        // The same errorMessage that tints the box borders is shown here as text.
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                color = randstadRed100,
                letterSpacing = (-0.7f).sp,
                style = body16S
            )
        }
    }
}

/**
 * Single-character numeric box whose own state limits input to one character and is overwritten
 * whenever the parent passes a new text.
 */
@Composable
fun RSingleCodeTextField(
    modifier: Modifier,
    placeholder: String,
    text: String,
    isEnabled: Boolean,
    errorMessage: String?,
    onValueChanged: (String) -> Unit,
) {
    // Local state, so typing shows immediately without waiting for the parent to recompose.
    var searchText by remember { mutableStateOf(text) }
    val interactionSource = remember { MutableInteractionSource() }

    // Resyncs from the parent when the text passed in changes.
    LaunchedEffect(key1 = text) { searchText = text }

    // The decoration and container are always built as enabled, so isEnabled changes only the
    // background, the text color and whether input is accepted.
    BasicTextField(
        modifier = modifier
            .height(60.dp)
            .background(if (isEnabled) white else randstadGrey10),
        value = searchText,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        interactionSource = interactionSource,
        onValueChange = { newText ->
            if (newText.length <= 1) {
                // Longer input is dropped but the callback below still fires with the previous
                // value; with "5" shown, typing "2" yields "52", searchText stays "5" and the
                // parent receives "5" again, which also advances focus.
                searchText = newText
            }
            onValueChanged(searchText.trim())
        },
        enabled = isEnabled,
        singleLine = true,
        textStyle = LocalTextStyle.current.copy(
            color = if (isEnabled) randstadDarkBlue120 else randstadGrey80,
            fontSize = 18.sp,
            fontFamily = graphikRegular,
            letterSpacing = (-0.43f).sp,
            textAlign = TextAlign.Center
        ),
        cursorBrush = SolidColor(randstadBlue100),
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = searchText,
                visualTransformation = VisualTransformation.None,
                innerTextField = innerTextField,
                singleLine = true,
                enabled = true,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = placeholder,
                        color = randstadGrey100,
                        fontSize = 18.sp,
                        fontFamily = graphikRegular,
                        letterSpacing = (-0.2f).sp,
                        textAlign = TextAlign.Center
                    )
                },
                isError = false,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = true,
                        isError = errorMessage != null,
                        interactionSource = interactionSource,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = randstadBlue100,
                            unfocusedBorderColor = randstadGrey70,
                        ),
                        shape = RoundedCornerShape(5.dp),
                        focusedBorderThickness = 1.dp,
                        unfocusedBorderThickness = 1.dp
                    )
                },
            )
        },
    )
}

/*
 * Renders a labelled single-line text input that keeps its own copy of the text, filters each
 * edit, and returns the validation protocol built for it. The optional text parameter seeds the
 * local state and resets it whenever it changes; each keystroke passes through the onValueChange
 * filter before it is stored, and the trimmed result goes to onValueChanged. The protocol reads
 * the current text through a getInput lambda, and its companion error message state drives both
 * the error border and the red message below the field. Supporting text can contain one tappable
 * substring; it is found by mapping tap positions through the stored text layout.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import renteto.randstad_candidates.R
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.GraphikRegular
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.RandstadGrey10
import renteto.randstad_candidates.ui.components.theme.RandstadGrey100
import renteto.randstad_candidates.ui.components.theme.RandstadGrey70
import renteto.randstad_candidates.ui.components.theme.RandstadGrey80
import renteto.randstad_candidates.ui.components.theme.RandstadRed100
import renteto.randstad_candidates.ui.components.theme.White
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * Returns the protocol instead of Unit so that callers can act on this field's validation, while
 * the field itself only shows errorMessage.
 */
@Composable
fun RTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    text: String? = null,
    placeholder: String = "sin informar",
    supportingText: String? = null,
    supportingClickableText: String? = null,
    hasIcon: Boolean = false,
    allowOnlyLetters: Boolean = false,
    maxChars: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    validators: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
    onValueChanged: (String) -> Unit = {},
    onSupportingTextClick: (() -> Unit)? = null,
    onIconClick: () -> Unit = {},
    enabled: Boolean = true,
): RFormValidationProtocol {
    // The remember call has no key, so a later change to text is not picked up here; the
    // LaunchedEffect below copies it in. A null text starts as an empty string.
    val searchText = remember { mutableStateOf(text ?: "") }
    val context = LocalContext.current
    // getInput is a lambda rather than a captured string, so the protocol reads searchText at the
    // moment it is called and sees the latest accepted edit. A null label is passed as an empty
    // title.
    val (protocol, errorMessage) = rememberValidationProtocol(
        context = context,
        validatorTypes = validators,
        title = label ?: "",
        getInput = { searchText.value }
    )
    // Filled by onTextLayout of the supporting Text and read by the tap handler. It stays null
    // until that Text has been laid out, and taps before then are ignored.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val annotatedString = buildAnnotatedString {
        if (supportingClickableText != null && supportingText != null) {
            // indexOf matches only the first occurrence. For "Lee las condiciones" with
            // "condiciones", startIndex is 8 and endIndex is 19. If the substring is absent,
            // startIndex is -1 and no blue style is added.
            val startIndex = supportingText.indexOf(supportingClickableText)
            val endIndex = startIndex + supportingClickableText.length
            append(supportingText)
            if (startIndex >= 0) {
                addStyle(
                    style = SpanStyle(color = RandstadBlue),
                    start = startIndex,
                    end = endIndex,
                )
            }
        } else {
            // When supportingText is null this string is still built but never shown, because the
            // Text further down is only composed when supportingText is non-null.
            append(supportingText)
        }
    }

    val clickableModifier = Modifier
        .pointerInput(supportingText, supportingClickableText, onSupportingTextClick) {
            detectTapGestures(onTap = { offset ->
                val layoutResult = textLayoutResult.value
                if (layoutResult != null) {
                    // Converts the tap's pixel offset into a character index within the laid-out
                    // supporting text.
                    val position = layoutResult.getOffsetForPosition(offset)
                    if (supportingClickableText != null && supportingText != null) {
                        val startIndex = supportingText.indexOf(supportingClickableText)
                        val endIndex = startIndex + supportingClickableText.length
                        // The range excludes endIndex, so it covers exactly the characters styled
                        // in blue. In the example above, indices 8 to 18 trigger the callback.
                        if (position in startIndex until endIndex && onSupportingTextClick != null) {
                            onSupportingTextClick.invoke()
                        }
                    }
                }
            })
        }

    // Keep the field in sync when the external text changes
    LaunchedEffect(text) {
        // Runs on first composition and again whenever text changes, and any local edits are
        // overwritten with the new external value.
        searchText.value = text ?: ""
    }

    // White background, with 10dp between the label row, the field, the error text and the
    // supporting text.
    Column(
        modifier = modifier
            .background(color = White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label row is composed only when a label is given.
        label?.let {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = it,
                    fontSize = 16.sp,
                    letterSpacing = (-0.8).sp,
                    fontFamily = GraphikRegular,
                    color = RandstadDarkBlue50,
                )
                // The icon button is shown only inside the label row, so hasIcon has no effect
                // without a label.
                if (hasIcon) {
                    IconButton(
                        modifier = Modifier
                            .width(20.dp)
                            .height(20.dp),
                        onClick = onIconClick,
                    ) {
                        Icon(
                            painter = painterResource(
                                id = R.drawable.ic_crop_original,
                            ),
                            contentDescription = null,

                            )
                    }
                }
            }
        }

        // Shared by BasicTextField, the decoration box and the container, so the field's focus
        // state selects the focused or unfocused border colour.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        BasicTextField(
            value = searchText.value,
            onValueChange = remember(allowOnlyLetters, maxChars, onValueChanged) { { text ->
                val cleanedText = text.replace("\n", "")
                // Only digits are removed, and punctuation and symbols stay. For example, "Ana3!"
                // becomes "Ana!".
                val filteredText = if (allowOnlyLetters) cleanedText.filterNot(Char::isDigit) else cleanedText
                // An edit that is too long is rejected as a whole, not cut down. With maxChars 5
                // and "abcde" stored, typing "f" gives length 6, so searchText keeps "abcde". A
                // long paste is dropped entirely.
                if ((maxChars != null && filteredText.length <= maxChars) || maxChars == null) {
                    searchText.value = filteredText
                }
                // Called even when the edit was rejected, with the value that is still stored. The
                // stored text keeps its surrounding spaces, but the callback receives it trimmed.
                onValueChanged.invoke(searchText.value.trim())
            } },
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 60.dp)
                .background(color = if (enabled) White else RandstadGrey10),
            enabled = enabled,
            textStyle = LocalTextStyle.current.copy(
                color = if (enabled) RandstadDarkBlue120 else RandstadGrey80,
                fontSize = 18.sp,
                letterSpacing = (-0.43).sp,
                fontFamily = GraphikRegular,
            ),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(RandstadBlue100),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = searchText.value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = {
                        Text(
                            text = placeholder,
                            color = RandstadGrey100,
                            fontSize = 18.sp,
                            letterSpacing = (-0.2).sp,
                            fontFamily = GraphikRegular,
                        )
                    },
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = true,
                            isError = errorMessage.value != null,
                            interactionSource = interactionSource,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = RandstadBlue100,
                                unfocusedBorderColor = RandstadGrey70,
                            ),
                            shape = RoundedCornerShape(size = 5.dp),
                            focusedBorderThickness = 1.dp,
                            unfocusedBorderThickness = 1.dp,
                        )
                    }
                )
            },
        )

        // The same errorMessage state sets isError on the container, so the red text and the error
        // border appear together.
        errorMessage.value?.let {
            Text(
                text = it,
                fontSize = 14.sp,
                letterSpacing = (-0.7).sp,
                fontFamily = GraphikRegular,
                color = RandstadRed100
            )
        }
        // Carries the tap modifier and records its layout into textLayoutResult, which the tap
        // handler needs to find the tapped character.
        supportingText?.let {
            Text(
                modifier = clickableModifier,
                text = annotatedString,
                style = Body16S,
                color = RandstadDarkBlue50,
                onTextLayout = {
                    textLayoutResult.value = it
                }
            )
        }

    }

    // Returned on every composition, after the UI above has been emitted.
    return protocol
}

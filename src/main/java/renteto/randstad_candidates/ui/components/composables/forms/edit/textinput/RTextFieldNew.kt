/*
 * Renders a single-line input field that keeps its own copy of the text, filters and length-limits
 * each edit, and shows a title, the first validation error and optional supporting text with a
 * tappable highlighted part. The parent's `text` seeds the local text and later overwrites it
 * whenever it changes, and `validatorTypes` is copied into local state so validation reads the
 * latest list. On first composition a suspend validator is handed to the form through
 * `registerField`, so the form can check the field later. Setting `shouldValidate` to true stores
 * the errors, which turn the border red and show the error label, and then calls
 * `onFieldValidate`.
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import renteto.randstad_candidates.ui.components.enums.RFormValidationTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator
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

/**
 * Creates a R Text Field composable with validations.
 *
 * @param modifier Modifier for the text field.
 * @param title Title text.
 * @param text Text to display.
 * @param placeholder Placeholder text.
 * @param supportingText Supporting text.
 * @param supportingClickableText Clickable text within supporting text.
 * @param infoIconVisible Whether to show an info icon.
 * @param allowOnlyLetters Whether to drop digits from the input.
 * @param maxChars Maximum characters allowed.
 * @param keyboardOptions Keyboard options for input.
 * @param validatorTypes Validation types for input.
 * @param shouldValidate Whether to trigger validation.
 * @param onValueChanged Callback triggered when text changes.
 * @param registerField Registration callback for form.
 * @param onSupportingTextClick Callback for supporting text click.
 * @param onInfoIconClick Callback for info icon click.
 * @param onFieldValidate Callback after field validation.
 * @param isEnabled Whether the field is enabled.
 */
@Composable
fun RTextFieldValidatable(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    placeholder: String = "sin informar",
    supportingText: String? = null,
    supportingClickableText: String? = null,
    infoIconVisible: Boolean = false,
    allowOnlyLetters: Boolean = false,
    maxChars: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    validatorTypes: ArrayList<RFormValidationTypes> = arrayListOf(),
    shouldValidate: Boolean = false,
    onValueChanged: (String) -> Unit = {},
    registerField: (suspend () -> Boolean) -> Unit = { _ -> },
    onSupportingTextClick: (() -> Unit)? = null,
    onInfoIconClick: () -> Unit = {},
    onFieldValidate: () -> Unit = {},
    isEnabled: Boolean = true
) {

    // Local copy of the value that the field edits; `remember` keeps it across recompositions, so
    // a new `text` reaches it only through the effect keyed on `text`.
    var searchText by remember { mutableStateOf(text ?: "") }

    // Validation Variables
    var validations by remember { mutableStateOf(arrayListOf<RFormValidationTypes>()) }
    // Result of the last on-screen validation. Only the first value's list is ever read, and an
    // empty map means valid with no error shown.
    var errors by remember { mutableStateOf(hashMapOf<String, ArrayList<RFormValidationTypes>>()) }
    // Set by the supporting Text's `onTextLayout`; while it is null, taps on the supporting text
    // are ignored.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val interactionSource = remember { MutableInteractionSource() }


    // Supporting text with the clickable part highlighted
    // ///////////////////////////////////////////////////////////////////////////////////////////

    val supportingTextBuilder = buildAnnotatedString {
        // The clickable part is highlighted only when both strings are non-null. The builder is
        // shown only when `supportingText` is non-null, so the fallback appends matter only in
        // that case.
        supportingClickableText?.let {
            supportingText?.let {
                // Example: "Read the terms" with "terms" gives start 9 and end 14, so characters 9
                // to 13 are styled. When not found, `indexOf` returns -1, so the style is skipped
                // by the check below.
                val start = supportingText.indexOf(supportingClickableText)
                val end = supportingClickableText.length + start

                append(supportingText)

                if (start >= 0) {
                    addStyle(SpanStyle(color = RandstadBlue), start, end)
                }
            } ?: append(supportingText)
        } ?: append(supportingText)
    }

    // Validates the current text with the local `validations` and assigns `errors`, which
    // recomposes the border and error label. Returns true when there are no lists or the first
    // list is empty.
    fun validateField(): Boolean {
        errors = RandstadFormValidator.validateRInputView(searchText, title.orEmpty(), validations)
        return errors.values.firstOrNull()?.isEmpty() ?: true
    }

    // Modifiers
    // ///////////////////////////////////////////////////////////////////////////////////////////

    val supportingTextModifier = Modifier.pointerInput(Unit) {
        // The tap position is mapped to a character offset in the laid-out supporting text, then
        // checked against the clickable range, recomputed the same way as in the builder.
        detectTapGestures(
            onTap = { offset ->
                textLayoutResult?.let { layoutResult ->
                    val clickOffset = layoutResult.getOffsetForPosition(offset)
                    if (supportingClickableText != null && supportingText != null) {
                        val startIndex = supportingText.indexOf(supportingClickableText)
                        val endIndex = startIndex + supportingClickableText.length

                        // `until` excludes the end. With the example above, offset 13 triggers the
                        // callback and offset 14 does not; a -1 start makes the range end before
                        // the text's last character.
                        if (clickOffset in startIndex until endIndex) {
                            onSupportingTextClick?.invoke()
                        }
                    }
                }
            }
        )
    }

    // Side effects for values, validation types and registration
    // ///////////////////////////////////////////////////////////////////////////////////////////

    LaunchedEffect(text) {
        // Runs on first composition and whenever the parent passes a different `text`, replacing
        // whatever the user typed.
        searchText = text ?: ""
    }

    LaunchedEffect(validatorTypes) {
        // Validation reads this state and not the parameter, so it starts empty and is filled by
        // this effect.
        validations = validatorTypes
    }

    LaunchedEffect(Unit) {
        // Registered once. The lambda reads `searchText` and `validations` when the form calls it,
        // so it checks the current values. Unlike `validateField` it does not assign `errors`, so
        // the border and label stay as they were.
        registerField {
            RandstadFormValidator.validateRInputView(
                inputFieldText = searchText,
                inputFieldTag = title.orEmpty(),
                validationList = validations
            ).values.firstOrNull()?.isEmpty() ?: true
        }
    }

    LaunchedEffect(shouldValidate) {
        // Reacts only to a change of the key. Staying true does not validate again, so the parent
        // must reset it to false before another run. `onFieldValidate` is called after `errors`
        // has been updated.
        if (shouldValidate) {
            validateField()
            onFieldValidate()
        }
    }

    // UI
    // ///////////////////////////////////////////////////////////////////////////////////////////
    Column(
        modifier = modifier
            .background(White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = 10.dp)
    ) {

        // The title row appears only with a title. The same title, or an empty string without one,
        // is passed to the validator as the field tag.
        title?.let {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {

                Text(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = title,
                    color = RandstadDarkBlue50,
                    fontSize = 16.sp,
                    fontFamily = GraphikRegular,
                    letterSpacing = (-0.8).sp,
                )

                // Fixed 20dp button that forwards taps to `onInfoIconClick`.
                if (infoIconVisible) {
                    IconButton(
                        modifier = Modifier
                            .width(20.dp)
                            .height(20.dp),
                        onClick = onInfoIconClick
                    ) {
                        RTextFieldNewInfoIcon()
                    }
                }


            }
        }

        /** Compose basic text field **/
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(if (isEnabled) White else RandstadGrey10),
            value = searchText,
            onValueChange = {
                var textValue = it

                if (allowOnlyLetters) {
                    // Only digits are removed; letters, spaces and punctuation stay. Example:
                    // "ab1c" becomes "abc".
                    textValue = it.filter { char -> !char.isDigit() }
                }
                maxChars?.let { charCount ->
                    if (textValue.length <= charCount) {
                        // An edit that would exceed `maxChars` is dropped whole, not truncated.
                        // Example: with a limit of 5 and "abcd", pasting "xyz" gives "abcdxyz" (7
                        // characters), so the field stays "abcd". `onValueChanged` still fires
                        // afterwards, with the trimmed, unchanged value.
                        searchText = textValue
                    }
                } ?: run {
                    searchText = textValue
                }

                onValueChanged(searchText.trim())
            },
            enabled = isEnabled,
            textStyle = LocalTextStyle.current.copy(
                color = if (isEnabled) RandstadDarkBlue120 else RandstadGrey80,
                fontSize = 18.sp,
                fontFamily = GraphikRegular,
                letterSpacing = (-0.43).sp
            ),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(RandstadBlue100),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = searchText,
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
                            fontFamily = GraphikRegular,
                            letterSpacing = (-0.2).sp
                        )
                    },
                    isError = false,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = true,
                            isError = errors.values.firstOrNull()?.isNotEmpty() ?: false,
                            interactionSource = interactionSource,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = RandstadBlue100,
                                unfocusedBorderColor = RandstadGrey70
                            ),
                            shape = RoundedCornerShape(5.dp),
                            focusedBorderThickness = 1.dp,
                            unfocusedBorderThickness = 1.dp
                        )
                    }
                )
            }
        )

        // Error Labels
        // ///////////////////////////////////////////////////////////////////////////////////////////
        errors.values.firstOrNull()?.let {
            // Only the first error of the first list is shown. Its `errorMessage` is resolved as a
            // string resource id, and a missing item or message shows an empty line.
            if (it.isNotEmpty()) {
                Text(
                    text = it[0]?.errorMessage?.let { messageId -> stringResource(id = messageId) } ?: "",
                    color = RandstadRed100,
                    fontSize = 14.sp,
                    fontFamily = GraphikRegular,
                    letterSpacing = (-0.7).sp
                )
            }
        }

        // Shown only when supporting text exists. Its layout is captured so taps can be matched to
        // characters.
        supportingText?.let {
            Text(
                modifier = supportingTextModifier,
                text = supportingTextBuilder,
                color = RandstadDarkBlue50,
                onTextLayout = { textLayoutResult = it },
                style = Body16S
            )

        }
    }
}

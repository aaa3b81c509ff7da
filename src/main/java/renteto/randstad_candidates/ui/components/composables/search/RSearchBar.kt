/*
 * Draws a white search panel: an optional title above a single-line text field styled as an
 * outlined box with 5dp rounded corners. The typed text lives in saveable local state and is
 * reported to the caller on every keystroke through onTextChanged. It is handed to onTextSearch
 * when the keyboard's done action fires. One interaction source is shared by the field, its click
 * handler, its decoration and its border container, so the field's focus drives both the border
 * colour and whether the placeholder shows its search icon. Text from the caller replaces the
 * local text only when it differs from the last caller value seen.
 */
package renteto.randstad_candidates.ui.components.composables.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue30
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.white

/**
 * The text parameter is an initial value that the caller can also push in later, not a controlled
 * value, so the field keeps showing typed input even if the caller never feeds onTextChanged
 * results back in.
 */
@Composable
fun RSearchBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String = "",
    placeholder: String = stringResource(R.string.search_bar_hint_text),
    enabled: Boolean = true,
    onTextChanged: (String) -> Unit = {},
    onTextFieldClick: () -> Unit = {},
    onTextSearch: (String) -> Unit = {}
) {
    // Holds the text as typed. It survives recreation, and the effect below only replaces it when
    // the caller's text differs from the last caller's text seen, which also survives recreation.
    val searchText = rememberSaveable { mutableStateOf(text) }
    // Saved with searchText so that after recreation the effect sees the same caller text and
    // leaves the restored typing alone; for example, caller text "" with typed "dev" stays "dev".
    val lastCallerText = rememberSaveable { mutableStateOf(text) }
    val interactionSource = remember { MutableInteractionSource() }
    // Reads focus from the shared source and recomposes the placeholder whenever the field gains
    // or loses focus.
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()
    // May be null, in which case the done action still searches but does not hide the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keep the field in sync when the caller changes the text
    LaunchedEffect(key1 = text) {
        // On first composition both states already equal text, so nothing changes. If the caller
        // echoes typed text back, say "dev", the assignment below writes the value the field
        // already holds.
        if (text != lastCallerText.value) {
            lastCallerText.value = text
            // Set directly rather than through onValueChange, so a change pushed by the caller is
            // not reported back through onTextChanged.
            searchText.value = text
        }
    }

    val baseStyle = LocalTextStyle.current
    // Copies the ambient style so its other attributes carry over while only colour, size and font
    // are overridden.
    val textStyle = baseStyle.copy(color = randstadDarkBlue120, fontSize = 18.sp, fontFamily = graphikRegular)

    // spacedBy adds 10dp only between children, so with no title the field sits at the top with no
    // gap.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = modifier
            .background(color = white)
            .fillMaxWidth()
    ) {
        title?.let {
            // Shown only for a non-null title; an empty string still produces a Text element and
            // its 10dp gap.
            Text(
                text = it,
                color = randstadDarkBlue50,
                fontSize = 16.sp,
                fontFamily = graphikRegular,
                letterSpacing = (-0.8).sp
            )
        }

        // onValueChange writes local state before notifying, so onDone's read of searchText.value
        // already includes the latest keystroke. The clickable modifier reuses the interaction
        // source with no indication, so taps call onTextFieldClick without a ripple.
        BasicTextField(
            value = searchText.value,
            onValueChange = {
                searchText.value = it
                onTextChanged.invoke(it)
            },
            enabled = enabled,
            textStyle = textStyle,
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onTextSearch.invoke(searchText.value)
                }
            ),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(randstadBlue100),
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(white)
                .clickable(
                    indication = null,
                    onClick = onTextFieldClick,
                    interactionSource = interactionSource
                ),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    enabled = enabled,
                    value = searchText.value,
                    visualTransformation = VisualTransformation.None,
                    innerTextField = innerTextField,
                    singleLine = true,
                    interactionSource = interactionSource,
                    placeholder = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The icon and its 15dp spacer are dropped while focused, so the hint
                            // text shifts to the field's start; the decoration box shows this
                            // placeholder only while the value is empty.
                            if (!isFocused) {
                                Image(
                                    painter = painterResource(R.drawable.icon_search_vector),
                                    contentDescription = "search",
                                    modifier = Modifier.size(20.dp)
                                )

                                Spacer(modifier = Modifier.width(15.dp))
                            }

                            // A single line with ellipsis trims a long hint to the field's width
                            // instead of wrapping inside the fixed 60dp height.
                            Text(
                                text = placeholder,
                                color = randstadDarkBlue30,
                                fontSize = 18.sp,
                                fontFamily = graphikRegular,
                                letterSpacing = (-0.2).sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    },
                    trailingIcon = null,
                    contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                    isError = false,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = randstadBlue100,
                                unfocusedBorderColor = randstadGrey70
                            ),
                            shape = RoundedCornerShape(5.dp),
                            focusedBorderThickness = 1.dp,
                            unfocusedBorderThickness = 1.dp
                        )
                    }
                )
            }
        )
    }
}

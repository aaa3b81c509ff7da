/*
 * Renders a single-line search field inside a shadowed, rounded Surface, and reports its text
 * upward through three callbacks. Each edit, and each tap on the clear icon, stores the new text
 * in saveable state and passes it to onTextChanged. The keyboard's Done action hides the keyboard
 * and hands the current text to onTextSearch, and a tap on the field calls onTextFieldClick. One
 * MutableInteractionSource is shared by the text field, its click handler, the decoration box and
 * the outlined container, so focus on the field drives both the border colour and whether the
 * search icon shows in the placeholder.
 */
package renteto.randstad_candidates.ui.components.composables.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue80
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.white

/**
 * Callers cannot set the text: it starts empty and is owned here, so the parent only learns its
 * value through the callbacks. The default placeholder is read from string resources during
 * composition.
 */
@Composable
fun RFloatingSearchBar(
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(id = R.string.search_bar_hint_text),
    enabled: Boolean = true,
    onTextChanged: (text: String) -> Unit = {},
    onTextFieldClick: () -> Unit = {},
    onTextSearch: (text: String) -> Unit = {}
) {
    // rememberSaveable keeps the typed text across recomposition and configuration changes such as
    // rotation, where plain remember would reset it to an empty string.
    var searchText by rememberSaveable { mutableStateOf("") }
    // Remembered so that the same instance reaches every consumer below. A new source on each
    // recomposition would drop the focus state that the border and placeholder rely on.
    val interactionSource = remember { MutableInteractionSource() }
    // True while the field holds focus. The placeholder reads it to decide whether to draw the
    // search icon.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // This can be null when no software keyboard controller is available, which is why onDone uses
    // a safe call before hide.
    val keyboardController = LocalSoftwareKeyboardController.current
    val shape = RoundedCornerShape(5.dp)
    // The Surface applies the 5 dp rounded shape and draws a 5 dp shadow around the whole field.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        shadowElevation = 5.dp
    ) {
        // The enabled flag only gates the text field itself. The decoration box and container are
        // passed enabled = true, so they keep their enabled styling even when input is disabled.
        BasicTextField(
            value = searchText,
            onValueChange = { text ->
                searchText = text
                onTextChanged.invoke(searchText)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(white)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onTextFieldClick.invoke()
                    },
                ),
            enabled = enabled,
            readOnly = false,
            textStyle = LocalTextStyle.current.copy(
                color = randstadDarkBlue120,
                fontSize = 14.sp,
                fontFamily = graphikRegular
            ),
            cursorBrush = SolidColor(randstadBlue100),
            visualTransformation = VisualTransformation.None,
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                onTextSearch(searchText)
            }),
            interactionSource = interactionSource,
            singleLine = true,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = searchText,
                    visualTransformation = VisualTransformation.None,
                    innerTextField = innerTextField,
                    singleLine = true,
                    enabled = true,
                    interactionSource = interactionSource,
                    contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                    placeholder = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The decoration box draws the placeholder only while the text is
                            // empty. With empty text and focus, only the hint text is shown; once
                            // the field loses focus, the tinted search icon returns in front of
                            // it.
                            if (!isFocused) {
                                // The 20 dp icon is tinted with the brand blue, the same colour
                                // used for the focused border and the cursor.
                                Image(
                                    painterResource(id = R.drawable.icon_search_vector),
                                    contentDescription = "search",
                                    modifier = Modifier.size(20.dp),
                                    colorFilter = ColorFilter.tint(randstadBlue100)
                                )
                                // This 15 dp gap separates the icon from the hint, and it
                                // disappears together with the icon.
                                Spacer(modifier = Modifier.width(15.dp))
                            }
                            // Ellipsis with a single line keeps a long hint from wrapping inside
                            // the fixed 48 dp height.
                            Text(
                                text = placeholder,
                                color = randstadDarkBlue80,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = body18M,
                            )
                        }
                    },
                    // Clear button, shown while there is text
                    suffix = {
                        if (searchText.isNotEmpty()) {
                            // Clearing follows the same path as typing: the text becomes empty and
                            // onTextChanged receives "". onTextSearch is not called here.
                            Image(
                                painterResource(id = R.drawable.ic_delete_search),
                                contentDescription = "delete",
                                modifier = Modifier.clickable(
                                    onClick = {
                                        searchText = ""
                                        onTextChanged.invoke(searchText)
                                    }
                                )
                            )
                        }
                    },
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = true,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = randstadBlue100,
                                unfocusedBorderColor = randstadGrey70
                            ),
                            shape = RoundedCornerShape(5.dp),
                            focusedBorderThickness = 1.dp,
                            unfocusedBorderThickness = 1.dp,
                        )
                    }
                )
            })
    }
}

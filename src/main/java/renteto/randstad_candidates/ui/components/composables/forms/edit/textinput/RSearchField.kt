/*
 * A single-line search input that keeps its own editable text state, seeded from and resynced to
 * the text argument, reports every edit through onValueChanged and hands the current text to
 * onSearch when the keyboard's search action is pressed. BasicTextField does the editing while
 * OutlinedTextFieldDefaults.DecorationBox draws the outlined border, placeholder and clear icon.
 * Both share one interaction source, so the border colour follows the field's focus. Gaining focus
 * shows the software keyboard and the search action hides it.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadGrey10
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadGrey80
import renteto.randstad_candidates.ui.components.theme.white

/**
 * Callers can pass their own FocusRequester to move focus into this field from outside. isEnabled
 * changes the background, text colour, editing and whether the clear icon is clickable. The
 * decoration box and container are always given enabled = true, so their border colours depend
 * only on focus.
 */
@Composable
fun RSearchField(text: String? = null, placeholder: String = "sin informar", onValueChanged: (String) -> Unit = {},  onSearch: (text: String) -> Unit, isEnabled: Boolean = true, focusRequester: FocusRequester? = null){
    // Holding a TextFieldValue rather than a String keeps the cursor and selection across
    // recompositions. The initial value is used only once; later changes to text arrive through
    // the LaunchedEffect below.
    val searchText = remember{ mutableStateOf(TextFieldValue( text ?: "")) }
    val interactionSource = remember { MutableInteractionSource() }
    // A caller's requester takes precedence; otherwise a locally remembered one is used, so the
    // modifier chain always has a requester.
    val curFocusRequester = focusRequester?: remember{FocusRequester()}
    // This is the software keyboard controller and may be null, which is why every use below is a
    // safe call.
    val localFocusManager = LocalSoftwareKeyboardController.current

    // Runs on first composition and again whenever text changes, overwriting the local edits and
    // placing the cursor at the end. For example, "abc" gives cursor index 3, and null gives an
    // empty field with the cursor at 0. Typing alone does not rerun it unless the caller feeds the
    // new text back in.
    LaunchedEffect(text){
        searchText.value = TextFieldValue( text ?: "", TextRange(index = text?.length?:0))
    }

    BasicTextField(modifier = Modifier
        .fillMaxWidth()
        .height(60.dp)
        .focusRequester(curFocusRequester)
        .onFocusChanged {
            // Because this reacts to any focus gain, focus requested in code through
            // curFocusRequester also opens the keyboard.
            if(it.isFocused) localFocusManager?.show()
        }
        .background(
            color = if (isEnabled) white else randstadGrey10,
        ),
        value = searchText.value,
        enabled = isEnabled,
        onValueChange = { newText ->
            searchText.value = newText
            onValueChanged(searchText.value.text)
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            localFocusManager?.hide()
            onSearch(searchText.value.text)
        }),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(randstadBlue100),
        textStyle = LocalTextStyle.current.copy(
            color = if(isEnabled) randstadDarkBlue120 else randstadGrey80,
            fontSize = 18.sp,
            fontFamily = graphikRegular,
            letterSpacing = (-0.43).sp
        ),
        decorationBox = @Composable { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = searchText.value.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = placeholder,
                        color = randstadGrey100,
                        fontSize = 18.sp,
                        fontFamily = graphikRegular,
                        letterSpacing = (-0.2).sp,
                    )
                },
                suffix = {
                    when(searchText.value.text.isNotEmpty()){
                        // The icon appears only while there is text. A click sets the field to
                        // empty with the cursor at 0 and reports "" through onValueChanged, but it
                        // does not call onSearch. The click has no visual indication.
                        true -> Image(
                            painter = painterResource(id = R.drawable.ic_cross_thin),
                            contentDescription = "delete",
                            modifier = Modifier
                                .clickable(interactionSource = interactionSource, indication = null, enabled = isEnabled, onClick = {
                                    searchText.value = TextFieldValue(text = "", selection = TextRange(index = 0))
                                    onValueChanged(searchText.value.text)
                                })
                        )
                        else -> {}
                    }
                },
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = randstadBlue100, unfocusedBorderColor = randstadGrey70),
                        shape = RoundedCornerShape(5.dp),
                        focusedBorderThickness = 1.dp,
                        unfocusedBorderThickness = 1.dp
                    )
                }
            )
        }
    )
}

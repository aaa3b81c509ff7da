/*
 * Renders a titled, multi-line text input with an optional clear icon, a character counter and an
 * error line, and returns a validation protocol object to the caller. The typed text lives in
 * saveable local state that the field edits, the counter reads and the validator reads through a
 * lambda. An effect copies the caller's text into that state whenever it changes, and each edit is
 * reported back through onValueChanged. Any non-null error message from the validation helper
 * turns the outline into its error state and appears in red beneath the field.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textarea

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import renteto.randstad_candidates.R
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * RTextArea is a composable function that displays a text area with a title and placeholder.
 * @param modifier Modifier to be applied to the layout
 * @param title String to be displayed as the title of the text area
 * @param placeholder String to be displayed as the placeholder of the text area
 * @param showClearButton Boolean to show the clear button
 * @param text String to be displayed in the text area
 * @param onClear Function to be called when the clear button is clicked
 */
@Composable
fun RTextArea(
    modifier: Modifier = Modifier,
    title: String,
    placeholder: String = "sin informar",
    text: String? = null,
    maxCharacters: Int = 300,
    showClearButton: Boolean = false,
    validations: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
    onValueChanged: (String) -> Unit = {},
    onClear: () -> Unit = {},
): RFormValidationProtocol {
    //Search text
    var searchText by rememberSaveable { mutableStateOf(text ?: "") }

    //Validations state
    val context = LocalContext.current

    // The validator gets a getInput lambda rather than a string, so it reads the current
    // searchText each time it is called. The pair it returns is split into the protocol handed
    // back to the caller and an errorMessage state whose value drives the outline's error flag and
    // the red message.
    val (protocol, errorMessage) = rememberValidationProtocol(
        context = context,
        validatorTypes = validations,
        title = title,
        getInput = { searchText }
    )

    //Sync with the external text
    LaunchedEffect((text)) {
        // This runs on first composition and again whenever the caller passes a different text, so
        // local edits are overwritten then. A null text clears the field. The text is not cut to
        // maxCharacters here, so a 320-character value with the default limit shows as 320/300.
        searchText = text.orEmpty()
    }

    //Components
    Column(
        modifier = modifier
            .background(
                color = white
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = 10.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // Header row: the title, with the clear icon 5 dp to its right when enabled.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = 5.dp
            ),
            verticalAlignment = Alignment.Top
        ) {
            // The title is also passed to the validation helper above.
            Text(
                text = title,
                color = randstadDarkBlue50,
                style = body16S
            )

            // The icon only raises onClear and does not reset searchText itself. The field empties
            // only if the caller then passes a new text, such as an empty string or null, which
            // the effect copies in.
            if(showClearButton){
                // The 20 dp button holds an 18 dp icon. Its tint is Unspecified, so the drawable's
                // own colours are used, and it has no content description.
                IconButton(
                    modifier = Modifier.width(
                        width = 20.dp
                    ).height(
                        height = 20.dp
                    ),
                    content = {
                        Icon(
                            modifier = Modifier
                                .size(
                                    size = 18.dp
                                ),
                            painter = painterResource(
                                id = R.drawable.ic_clear_gray
                            ),
                            tint = Color.Unspecified,
                            contentDescription = null
                        )
                    },
                    onClick = onClear
                )
            }
        }
        // Remembered so the same instance is kept across recompositions. It is shared by the text
        // field, the decoration box and the container, so that focus on the field switches the
        // border between randstadBlue100 when focused and randstadGrey70 when not.
        val interactionSource = remember { MutableInteractionSource() }
        // A Box rather than a Column, so the counter can be drawn on top of the text field's
        // bottom-right corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Fixed at 145 dp high and not single-line, so longer text wraps and stays inside that
            // height.
            BasicTextField(
                value = searchText,
                onValueChange =  {
                    if (it.length <= maxCharacters) {
                        // Edits that would make the text longer than maxCharacters are dropped
                        // whole, so a paste that would reach 305 characters with the default limit
                        // of 300 leaves the old text in place. onValueChanged is still called in
                        // that case, with the unchanged text, because it reads searchText after
                        // the check.
                        searchText = it
                    }
                    onValueChanged(searchText)
                },
                modifier = Modifier.fillMaxWidth().height(145.dp),
                textStyle = LocalTextStyle.current
                    .copy(
                        color = randstadDarkBlue120,
                        fontSize = 18.sp,
                        fontFamily = graphikRegular,
                        lineHeight = 30.sp
                    ),
                interactionSource = interactionSource,
                cursorBrush = SolidColor(randstadBlue100),
                decorationBox = @Composable { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = searchText, innerTextField = innerTextField,
                        enabled = true,
                        singleLine = false,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        placeholder = {
                            Text(
                                text = placeholder,
                                modifier = Modifier.fillMaxWidth(),
                                color = randstadGrey100,
                                style = body18M
                            )
                        },
                        container = {
                            OutlinedTextFieldDefaults.Container(
                                enabled = true,
                                isError = errorMessage.value != null,
                                interactionSource = interactionSource,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = randstadBlue100,
                                    unfocusedBorderColor = randstadGrey70
                                ),
                                shape = RoundedCornerShape(size = 5.dp),
                                focusedBorderThickness = 1.dp,
                                unfocusedBorderThickness = 1.dp
                            )
                        },
                    )
                },
            )
            // The counter badge is aligned to the bottom-right of the surrounding Box, with a 5 dp
            // inset from the field's edge.
            Box(
                modifier = Modifier.align(Alignment.BottomEnd)
                    .padding(end = 5.dp, bottom = 5.dp)
                    .background(color = randstadBlue10, shape = RoundedCornerShape(size = 7.dp)),
                contentAlignment = Alignment.TopStart,

            ) {
                // Shows the current length against the limit, for example 12/300 after twelve
                // characters have been typed with the default maxCharacters.
                Text(
                    text = "${searchText.length}/$maxCharacters",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = randstadDarkBlue120,
                    style = body16S,
                    textAlign = TextAlign.End
                )
            }
        }
        // The red message appears only while the validation state holds a non-null message. It is
        // the same condition that sets the outline's error flag.
        errorMessage.value?.let {
            Text(
                text = it,
                color = randstadRed100,
                style = body14XS
            )
        }

    }

    // The caller keeps this protocol to run or query validation. The composable does not validate
    // on its own in the code shown here.
    return protocol

}

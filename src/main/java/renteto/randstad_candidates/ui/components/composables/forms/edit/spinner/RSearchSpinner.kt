/*
 * A searchable dropdown field for Compose: the user types into a text field, the options that
 * contain the typed text (ignoring case) are listed in an anchored menu, and picking one reports
 * its position and value to the caller. State lives in remembered values. The typed text drives
 * the filter, the validation and the match highlighting. A confirmation flag decides whether
 * leaving the field keeps or wipes the text. A new selectedItem from the caller overwrites the
 * typed text. The returned validation protocol lets the form validate the current text, and its
 * error message colours the border and shows a red line below.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.Image
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle
import es.randstad.empleo.R
import java.util.ArrayList
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey10
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey130
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadGrey80
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

@Suppress("LongMethod")
@Composable
fun RSearchSpinner(
    title: String,
    options: List<String> = emptyList(),
    placeholder: String = stringResource(id = R.string.select_text),
    selectedItem: String? = null,
    showIcon: Boolean = false,
    validations: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
    onIconClick: () -> Unit = {},
    onItemSelected: (position: Int, value: String) -> Unit,
    clearInput: () -> Unit = {},
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier
): RFormValidationProtocol {
    // Held as a TextFieldValue rather than a String so the cursor and selection survive
    // recomposition. remember has no key, so later changes to selectedItem reach this state only
    // through the LaunchedEffect below.
    var searchText  by remember { mutableStateOf(TextFieldValue(selectedItem.orEmpty())) }
    var previousText   by remember { mutableStateOf(selectedItem.orEmpty()) }
    var expanded    by remember { mutableStateOf(false)                            }
    // Starts true so an untouched or pre-filled field is not wiped when it loses focus. Text edits
    // set it false and picking a menu item sets it back to true.
    var isSelectionConfirmed by remember { mutableStateOf(true) }

    val interactionSource = remember { MutableInteractionSource() }
    val scrollState       = rememberScrollState()
    val context           = LocalContext.current

    // The lambda reads searchText.text, so validation checks whatever is typed, even text that no
    // menu pick has confirmed. protocol is returned to the caller; errorMessage drives the error
    // border and the red text under the field.
    val (protocol, errorMessage) = rememberValidationProtocol(
        context     = context,
        validatorTypes = validations,
        title       = title
    ) { searchText.text }

    // Recomputed on every recomposition. Empty text keeps every option, because any string
    // contains "". Example: options ["Madrid", "Barcelona", "Malaga"] and text "MA" give
    // ["Madrid", "Malaga"].
    val filteredOptions = options.filter { it.contains(searchText.text, ignoreCase = true) }

    LaunchedEffect(selectedItem) {
        // Places the cursor after the last character so typing continues the preset text; a null
        // selectedItem gives empty text with the cursor at 0.
        searchText   = TextFieldValue(selectedItem.orEmpty(), TextRange(selectedItem?.length ?: 0))
        previousText = selectedItem.orEmpty()
    }

    // Clears the typed text when no option is given and no selection was confirmed
    fun updateSelectedOption(option: Any?) {
        // Menu clicks pass the item itself, so only the focus-loss path, which passes null, can
        // clear the text here.
        if (option == null && searchText.text.isNotEmpty() && !isSelectionConfirmed) {
            searchText = TextFieldValue("", TextRange(0))
        }
    }

    // An empty filter hides the menu while expanded stays true, so the menu reappears as soon as
    // edited text matches again.
    val showMenu = expanded && filteredOptions.isNotEmpty()

    Column(
        modifier            = modifier
            .background(white)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment     = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            Text(
                text     = title,
                modifier = Modifier.align(Alignment.Bottom),
                color    = randstadDarkBlue50,
                fontSize = 16.sp,
                style    = body16S
            )

            if (showIcon) {
                IconButton(
                    onClick  = onIconClick,
                    modifier = Modifier.size(20.dp)
                ) {
                    Image(
                        painter            = painterResource(id = R.drawable.ic_help),
                        colorFilter        = ColorFilter.tint(randstadBlue100),
                        contentDescription = "Question mark",
                        contentScale       = ContentScale.FillBounds
                    )
                }
            }
        }

        ExposedDropdownMenuBox(
            expanded         = showMenu,
            onExpandedChange = { if (isEnabled) expanded = it }
        ) {
            BasicTextField(
                value         = searchText,
                onValueChange = {
                    if (it.text != searchText.text) {
                        expanded     = true
                        isSelectionConfirmed  = false
                        previousText = it.text
                    }
                    searchText   = it
                },
                modifier      = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 60.dp)
                    .menuAnchor(MenuAnchorType.PrimaryEditable)
                    .background(if (isEnabled) {
                        white
                    } else {
                        randstadGrey10
                    })
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused && isSelectionConfirmed.not()) {
                            updateSelectedOption(null)
                            expanded = false
                            clearInput()
                        }
                    },
                enabled       = isEnabled,
                textStyle     = LocalTextStyle.current.copy(
                    color         = if (isEnabled) randstadDarkBlue120 else randstadGrey80,
                    fontSize      = 18.sp,
                    fontFamily    = graphikRegular,
                    letterSpacing = (-0.43).sp
                ),
                interactionSource = interactionSource,
                cursorBrush = SolidColor(randstadBlue100),
                decorationBox = { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value               = searchText.text,
                        innerTextField      = innerTextField,
                        enabled             = isEnabled,
                        singleLine          = false,
                        visualTransformation= VisualTransformation.None,
                        interactionSource   = interactionSource,
                        placeholder         = {
                            Text(
                                text  = placeholder,
                                color = randstadGrey100,
                                style = body18M
                            )
                        },
                        trailingIcon        = {
                            Image(
                                painter            = painterResource(
                                    id = if (isEnabled) {
                                        // Follows expanded rather than showMenu, so the up arrow
                                        // can show while the menu is hidden for lack of matches.
                                        if (expanded) R.drawable.ic_spinner_category_dropup
                                        else R.drawable.ic_spinner_category_dropdown
                                    } else {
                                        R.drawable.ic_spinner_category_dropdown_grey
                                    }
                                ),
                                contentDescription = "arrow"
                            )
                        },
                        container           = {
                            OutlinedTextFieldDefaults.Container(
                                enabled           = isEnabled,
                                isError           = errorMessage.value != null,
                                interactionSource = interactionSource,
                                colors            = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor   = randstadBlue100,
                                    unfocusedBorderColor = randstadGrey70
                                ),
                                shape             = RoundedCornerShape(5.dp),
                                focusedBorderThickness   = 1.dp,
                                unfocusedBorderThickness = 1.dp
                            )
                        }
                    )
                }
            )

            ExposedDropdownMenu(
                expanded         = showMenu,
                onDismissRequest = { expanded = false },
                containerColor   = white
            ) {
                // i counts within filteredOptions, so the position sent to onItemSelected is looked
                // up as the index of the item in options.
                filteredOptions.forEachIndexed { i, item ->
                    DropdownMenuItem(
                        text    = { SearchListItem(item, searchText.text) },
                        onClick = {
                            updateSelectedOption(item)
                            searchText = TextFieldValue(item, TextRange(item.length))
                            expanded   = false
                            isSelectionConfirmed = true
                            onItemSelected(options.indexOf(item), item)
                        }
                    )
                }
            }
        }

        // Shown only while validation holds a message; a null message adds no row.
        errorMessage.value?.let {
            Text(
                text  = it,
                color = randstadRed100,
                style = body14XS
            )
        }
    }
    // Runs each time expanded changes and acts only when it has just become true.
    LaunchedEffect(expanded) {
        if (expanded) scrollState.scrollTo(scrollState.value)
    }

    // Returned on every composition so the enclosing form can trigger validation of this field's
    // text.
    return protocol
}

/**
 * Draws a menu entry in grey and recolours the first case-insensitive match of the typed text.
 * Example: item "Madrid" and text "dri" give start 2, so characters 2 to 5 are coloured. Empty
 * text gives a zero-length span and no highlight. It expects the text to occur in the item, which
 * holds for items taken from filteredOptions.
 */
@Composable
fun SearchListItem(item: String, text: String) {
    // Both sides are lowercased so the match position agrees with the case-insensitive filter that
    // chose the item.
    val start  = item.lowercase().indexOf(text.lowercase())
    val annStr = buildAnnotatedString {
        // The whole item is appended first so that addStyle can layer the highlight over the base
        // colour by index.
        withStyle(SpanStyle(color = randstadGrey130)) { append(item) }
        addStyle(
            SpanStyle(color = randstadDarkBlue100),
            start = start,
            end   = start + text.length
        )
    }
    Text(
        text  = annStr,
        style = body18M
    )
}

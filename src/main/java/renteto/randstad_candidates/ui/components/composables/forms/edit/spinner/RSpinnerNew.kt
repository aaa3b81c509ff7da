/*
 * Renders a labelled dropdown field whose chosen text is checked by RandstadFormValidator against
 * a list of validation types. The parent's selectedItem seeds and later resyncs the local
 * selection, and picking a menu entry updates that selection and reports its index and text
 * through onItemSelected. Validation runs in two ways: when shouldValidate becomes true, which
 * stores the resulting errors so the red border and message appear, or through the check handed to
 * registerField, which returns a result without touching what is shown. Only the first error list
 * in the map the validator returns decides validity, border colour and message.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties

import renteto.randstad_candidates.ui.components.enums.RFormValidationTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextFieldInfoIcon
import renteto.randstad_candidates.ui.components.theme.Body18M
import renteto.randstad_candidates.ui.components.theme.GraphikRegular
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.RandstadGrey10
import renteto.randstad_candidates.ui.components.theme.RandstadGrey100
import renteto.randstad_candidates.ui.components.theme.RandstadGrey70
import renteto.randstad_candidates.ui.components.theme.RandstadGrey80
import renteto.randstad_candidates.ui.components.theme.RandstadRed100
import renteto.randstad_candidates.ui.components.theme.White

import es.randstad.empleo.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RSpinnerValidatable(
    modifier: Modifier = Modifier,
    title: String,
    list: List<String> = listOf(),
    placeholder: String = "selecciona",
    selectedItem: String? = null,
    infoIconVisible: Boolean = false,
    validatorTypes: ArrayList<RFormValidationTypes> = arrayListOf(),
    shouldValidate: Boolean = false,
    registerField: (suspend () -> Boolean) -> Unit = {},
    onInfoIconClick: () -> Unit = {},
    onItemSelected: (Int, String) -> Unit,
    onFieldValidate: () -> Unit = {},
    isEnabled: Boolean = true
) {
    // Controls both whether the menu is open and which arrow icon the trailing slot shows.
    var expanded by remember { mutableStateOf(false) }
    // An empty string stands for "nothing chosen"; both validation closures and the menu read this
    // value rather than selectedItem.
    var selectedOptionText by remember { mutableStateOf(selectedItem ?: "") }
    // Local copy of validatorTypes that both validation closures read when they are called, not
    // when they are created.
    var validations by remember { mutableStateOf(arrayListOf<RFormValidationTypes>()) }
    // Filled only by validateField; while it is empty, firstOrNull() is null, so the field counts
    // as valid and shows no error.
    var errors: HashMap<String, ArrayList<RFormValidationTypes>> by remember { mutableStateOf(hashMapOf()) }

    // Keeps the local selection in step when the parent changes selectedItem; passing null clears
    // it to empty.
    LaunchedEffect(selectedItem) {
        selectedOptionText = selectedItem ?: ""
    }

    // Keyed on the list object, so a new list instance replaces the rules even if its contents are
    // equal.
    LaunchedEffect(validatorTypes) {
        validations = validatorTypes
    }

    // Remembered per title only, but it reads the delegated states when it runs, so it still sees
    // the current selection and rules. It returns true when the first error list is missing or
    // empty, for example when the validator returns an empty map.
    val validateField: () -> Boolean = remember(title) {
        {
            errors = RandstadFormValidator.validateRInputView(selectedOptionText, title, validations)
            errors.values.firstOrNull().isNullOrEmpty()
        }
    }

    // Runs once, on first composition, so the parent receives a single closure; it still reads the
    // current selection each time the parent calls it.
    LaunchedEffect(Unit) {
        // The registered check validates without updating the shown errors
        registerField {
            RandstadFormValidator.validateRInputView(selectedOptionText, title, validations).values.firstOrNull().isNullOrEmpty()
        }
    }

    // Fires only when the flag changes; if it stays true, later recompositions do not validate
    // again until it goes false and back to true. onFieldValidate is called after errors have been
    // updated.
    LaunchedEffect(shouldValidate) {
        if (shouldValidate) {
            validateField()
            onFieldValidate()
        }
    }

    // Shared by the text field, its decoration box and its container, so focus and press styling
    // stay consistent across all three.
    val source = remember { MutableInteractionSource() }
    // Remembered outside the menu and passed to it, so its scroll offset is kept between openings.
    val scrollState = rememberScrollState()
    LaunchedEffect(expanded) {
        if (expanded) {
            scrollState.scrollTo(scrollState.value)
        }
    }
    Column(
        modifier = modifier
            .background(color = White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                color = RandstadDarkBlue50,
                fontSize = 16.sp,
                fontFamily = GraphikRegular,
                letterSpacing = (-0.8).sp
            )
            // The info button is fixed at 20 by 20 dp so it fits beside the title text.
            if (infoIconVisible) {
                IconButton(
                    onClick = onInfoIconClick,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                ) {
                    RTextFieldInfoIcon()
                }
            }
        }
        // Expansion requests are dropped while disabled, so taps never open the menu. The test tag
        // is the selected text, or the placeholder when nothing is chosen.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { if (isEnabled) expanded = it },
            modifier = Modifier.testTag(selectedOptionText.ifEmpty { placeholder })
        ) {
            // Stays empty unless the list has entries and the parent passed a non-blank
            // selectedItem; the decoration box uses this value to decide whether to show the
            // placeholder, while the inner text always draws selectedOptionText.
            val showText = if (list.isNotEmpty() && !selectedItem.isNullOrBlank()) selectedOptionText else ""
            // Read-only and anchored as PrimaryNotEditable, so the field acts only as the tap
            // target and display for the menu.
            androidx.compose.foundation.text.BasicTextField(
                value = showText,
                onValueChange = { selectedOptionText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(color = if (isEnabled) White else RandstadGrey10)
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
                enabled = isEnabled,
                readOnly = true,
                textStyle = LocalTextStyle.current.copy(
                    color = if (isEnabled) RandstadDarkBlue120 else RandstadGrey80,
                    fontSize = 18.sp,
                    fontFamily = GraphikRegular,
                ),
                singleLine = true,
                interactionSource = source,
                decorationBox = { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = showText,
                        innerTextField = {
                            Text(
                                text = selectedOptionText,
                                color = if (isEnabled) RandstadDarkBlue120 else RandstadGrey80,
                                style = Body18M,
                                modifier = Modifier.fillMaxWidth(),
                                overflow = TextOverflow.Ellipsis,
                                textAlign = TextAlign.Start,
                                maxLines = 1
                            )
                        },
                        enabled = isEnabled,
                        singleLine = true,
                        visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
                        interactionSource = source,
                        placeholder = {
                            Text(
                                text = placeholder,
                                color = RandstadGrey100,
                                fontSize = 18.sp,
                                fontFamily = GraphikRegular,
                                letterSpacing = (-0.2).sp
                            )
                        },
                        trailingIcon =  {
                            Image(
                                painterResource(
                                    id = if (isEnabled) {
                                        // An enabled field shows an up arrow while open and a down
                                        // arrow while closed; a disabled field always shows the
                                        // grey down arrow.
                                        if (expanded) R.drawable.ic_spinner_category_dropup
                                        else R.drawable.ic_spinner_category_dropdown
                                    } else {
                                        R.drawable.ic_spinner_category_dropdown_grey
                                    }
                                ), "arrow"
                            )
                        },
                        container = {
                            OutlinedTextFieldDefaults.Container(
                                enabled = isEnabled,
                                isError = errors.values.firstOrNull()?.isNotEmpty() ?: false,
                                interactionSource = source,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = RandstadBlue100,
                                    unfocusedBorderColor = RandstadGrey70,
                                ),
                                shape = RoundedCornerShape(5.dp),
                                focusedBorderThickness = 1.dp,
                                unfocusedBorderThickness = 1.dp,
                            )
                        },

                        )
                }
            )

            // A non-focusable popup leaves focus on the anchor field, and
            // exposedDropdownSize(true) makes the menu match the anchor's width.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(color = White)
                    .exposedDropdownSize(true),
                scrollState = scrollState,
                properties = PopupProperties(
                    focusable = false
                )


            ) {
                // The placeholder is added to a copy at index 0, so the caller's list is unchanged
                // and the first menu row means "no selection".
                val items = list.toMutableList()
                items.add(0, placeholder)
                // Choosing the placeholder clears the selection, and the index reported is then
                // list.indexOf(""), which is -1 unless the list contains an empty string. With
                // duplicates, indexOf returns the first match: in ["A","B","A"], choosing the
                // second "A" reports 0.
                items.forEach { selectionOption ->

                    DropdownMenuItem(
                        text = {
                            Text(
                                text = selectionOption,
                                color = if (selectionOption == placeholder) RandstadGrey100 else RandstadDarkBlue120,
                                fontSize = 18.sp,
                                fontFamily = GraphikRegular,
                            )
                        },
                        onClick = {
                            selectedOptionText = if (selectionOption == placeholder) "" else selectionOption
                            onItemSelected(list.indexOf(selectedOptionText), selectedOptionText)
                            expanded = false
                        },
                        modifier = Modifier
                            .height(60.dp)
                            .testTag(selectionOption),
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
        }
        // Only the first entry of the first error list is shown; its errorMessage is a string
        // resource id, and a null id shows an empty line.
        if (errors.values.firstOrNull()?.isNotEmpty() == true) {
            Text(
                text = errors.values.firstOrNull()?.get(0)?.errorMessage?.let { stringResource(id = it) } ?: "",
                color = RandstadRed100,
                fontSize = 14.sp,
                fontFamily = GraphikRegular,
                letterSpacing = (-0.7).sp
            )
        }
    }
}

/*
 * Renders a titled dropdown form field whose selection lives in local state. That state is seeded
 * from selectedItem and re-seeded whenever selectedItem changes. A lambda reading the state is
 * handed to rememberValidationProtocol, which supplies both the returned protocol and an
 * error-message state. Tapping the read-only field opens a menu, but only while enabled. The menu
 * lists the placeholder first and then the list items, and picking one updates the state, reports
 * index and text through onItemSelected, and closes the menu. A non-null error message turns the
 * border to its error look and appears as text under the field.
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.*

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RSpinner(
    title: String,
    list: List<String> = emptyList(),
    placeholder: String = "selecciona",
    selectedItem: String? = null,
    showIcon: Boolean = false,
    validators: ArrayList<RandstadFormValidationTypes> = ArrayList(),
    onIconClick: () -> Unit = {},
    onItemSelected: (selectedIndex: Int, item: String) -> Unit,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier
): RFormValidationProtocol {
    // Whether the menu is open. onExpandedChange sets it while enabled, and both dismissal and any
    // item click reset it to false.
    val expanded = remember { mutableStateOf(false) }
    // remember uses selectedItem only on first composition, so a later change from the caller
    // would be ignored without the LaunchedEffect below. A null selectedItem becomes "", meaning
    // nothing is selected.
    val selectedOptionText = remember { mutableStateOf(selectedItem ?: "") }
    // One interaction source is shared by BasicTextField, the decoration box and the container, so
    // the focus state that picks the border color comes from the field itself.
    val interactionSource = remember { MutableInteractionSource() }
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // The lambda is called by the protocol rather than read once here, so validation sees the
    // selection current at that moment. errorMessage is read below for the border's error state
    // and for the message text.
    val (validationProtocol, errorMessage) = rememberValidationProtocol(context, validators, title) { selectedOptionText.value }

    // Keyed on selectedItem, this copies each new value the caller passes into local state,
    // replacing whatever the user last picked. For example, selectedItem changing from "A" to null
    // sets the state to "".
    LaunchedEffect(selectedItem) {
        selectedOptionText.value = selectedItem ?: ""
    }

    Column(
        modifier = modifier
            .background(White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                color = RandstadDarkBlue50,
                fontSize = 16.sp,
                fontFamily = graphikRegular,
                letterSpacing = (-0.8f).sp
            )
            if (showIcon) {
                IconButton(
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp),
                    onClick = onIconClick
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_info), contentDescription = "info")
                }
            }
        }
        // While disabled, open requests are dropped, so the menu never shows; expanded still holds
        // any value set earlier.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { if (isEnabled) expanded.value = it },
            modifier = Modifier.testTag(selectedOptionText.value.ifEmpty { placeholder })
        ) {
            // This value only decides whether the decoration box treats the field as empty and
            // shows the placeholder. The visible text is drawn by innerTextField from
            // selectedOptionText. With an empty list or a blank selectedOptionText, this stays
            // "".
            val selectedItemForDisplay = buildString {
                if (list.isNotEmpty() && selectedOptionText.value.isNotBlank()) {
                    append(selectedOptionText.value)
                }
            }
            val mergedTextStyle = LocalTextStyle.current.copy(
                color = if (isEnabled) RandstadDarkBlue120 else RandstadGrey80,
                fontSize = 18.sp,
                fontFamily = graphikRegular
            )
            // With readOnly set and the anchor marked PrimaryNotEditable, the field takes no
            // typing and acts only as the tap target that opens the menu. onValueChange is
            // therefore not reached by the user.
            BasicTextField(
                value = selectedItemForDisplay,
                onValueChange = { selectedOptionText.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(if (isEnabled) White else RandstadGrey10)
                    .menuAnchor(
                        MenuAnchorType.PrimaryNotEditable,
                        true
                    ),
                enabled = isEnabled,
                readOnly = true,
                textStyle = mergedTextStyle,
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = @Composable { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = selectedItemForDisplay,
                        visualTransformation = VisualTransformation.None,
                        placeholder = { Text(text = placeholder, color = RandstadGrey100, fontSize = 18.sp, fontFamily = graphikRegular, letterSpacing = (-0.2f).sp) },
                        trailingIcon = {
                            Image(
                                painter = painterResource(
                                    when (isEnabled) {
                                        // Enabled fields show the arrow flipped while the menu is
                                        // open, and disabled fields always show the grey arrow
                                        // whatever expanded holds.
                                        true -> if (expanded.value) R.drawable.ic_spinner_category_dropup else R.drawable.ic_spinner_category_dropdown
                                        false -> R.drawable.ic_spinner_category_dropdown_grey
                                    }
                                ),
                                contentDescription = "arrow"
                            )
                        },
                        innerTextField = {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = selectedOptionText.value,
                                color = if (isEnabled) RandstadDarkBlue120 else RandstadGrey80,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = body18M
                            )
                        },
                        singleLine = true,
                        enabled = isEnabled,
                        interactionSource = interactionSource,
                        container = {
                            OutlinedTextFieldDefaults.Container(
                                enabled = isEnabled,
                                isError = errorMessage.value != null,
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
            // The popup is not focusable, so opening it does not take focus from the anchor field.
            // exposedDropdownSize(true) sizes the menu to the anchor's width.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(White)
                    .exposedDropdownSize(true),
                scrollState = scrollState,
                properties = PopupProperties(focusable = false)
            ) {
                // The placeholder is offered as the first entry and clears the selection
                val placeholderOptions = list.toMutableList()
                // The placeholder goes in a copy of list at position 0, so the caller's list is
                // left unchanged. For list ["A","B"] the menu shows [placeholder, "A", "B"].
                placeholderOptions.add(0, placeholder)
                placeholderOptions.forEach { selectionOption ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = selectionOption,
                                color = if (selectionOption == placeholder) RandstadGrey100 else RandstadDarkBlue120,
                                fontSize = 18.sp,
                                fontFamily = graphikRegular
                            )
                        },
                        onClick = {
                            if (selectionOption == placeholder) {
                                // Choosing the placeholder clears the selection to "". Any list
                                // item whose text equals the placeholder also lands here, because
                                // the match is by text.
                                selectedOptionText.value = ""
                            } else {
                                // The index reported next is found by indexOf on the original
                                // list, without the placeholder. For ["A","B"], picking "B"
                                // reports (1, "B"), and picking the placeholder reports (-1, "")
                                // unless list contains "". With duplicate items, the first
                                // occurrence's index is reported.
                                selectedOptionText.value = selectionOption
                            }
                            onItemSelected.invoke(list.indexOf(selectedOptionText.value), selectedOptionText.value)
                            expanded.value = false
                        },
                        modifier = Modifier
                            .height(60.dp)
                            .testTag(selectionOption),
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
            }
        }
        // The message is shown only while the protocol's error state is non-null, and the same
        // state switches the container border into its error look.
        errorMessage.value?.let {
            Text(
                text = it,
                color = RandstadRed100,
                fontSize = 14.sp,
                fontFamily = graphikRegular,
                letterSpacing = (-0.7f).sp
            )
        }
    }
    // Runs on every change of expanded and acts only on opening. scrollState is remembered outside
    // the menu, so its offset carries over between openings, and this call scrolls to that same
    // offset.
    LaunchedEffect(expanded.value) {
        if (expanded.value) {
            scrollState.scrollTo(scrollState.value)
        }
    }
    // The protocol comes from rememberValidationProtocol above, so it is tied to this
    // composition's selection state.
    return validationProtocol
}

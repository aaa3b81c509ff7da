/*
 * Renders a titled, read-only date field that opens a calendar dialog when pressed, and hands the
 * parent form a validation protocol for it. The text shown lives in dateText. It is seeded from
 * selectedDate and is replaced either when the caller's formatted date changes or when the user
 * picks a day in RDatePickerDialog. Each pick is formatted with dateFormat and reported through
 * onValueChanged. A separate millisecond state holds the day the dialog opens on. Validation reads
 * dateText through getInput, and its error message both marks the border as an error and is
 * printed below the field.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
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
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * Returns the protocol built by rememberValidationProtocol so the caller can trigger validation.
 * The default placeholder is the string resource lowercased.
 */
@Composable
fun RDatePicker(
    modifier: Modifier = Modifier,
    title: String,
    placeholder: String = stringResource(id = R.string.date_picker_title_text).lowercase(),
    selectedDate: Date? = null,
    preselectedDate: Date? = null,
    selectableDates: SelectableDates? = null,
    dateFormat: String,
    isEnabled: Boolean = true,
    currentDate: Boolean = false,
    showIconButton: Boolean = false,
    validations: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
    onValueChanged: (String) -> Unit = {},
    onIconClick: () -> Unit = {}
): RFormValidationProtocol {

    // This is recomputed on every recomposition. A null selectedDate gives an empty string, so the
    // placeholder shows instead.
    val selectedDateText = selectedDate?.let { KUtils.getStringFromDateWithFormat(dateFormat, it) } ?: ""

    val interactionSource = remember { MutableInteractionSource() }
    // The dialog is composed only while this is true. A press release on the field sets it, and
    // only the dialog's onDismiss clears it.
    var showDatePicker by remember { mutableStateOf(false) }
    // remember keeps only the first value of selectedDateText. Later changes from the caller reach
    // this state through the effect keyed on selectedDateText.
    var dateText by remember { mutableStateOf(value = selectedDateText) }
    // The effect keyed on selectedDate also runs on first composition. That means this initial
    // value, which ignores preselectedDate, is replaced right away.
    val datePickerDefaultDate = remember { mutableLongStateOf(KUtils.getUTCDate(selectedDate ?: Date()).time) }

    val context: Context = LocalContext.current
    // getInput is a lambda, so each validation reads the current dateText rather than the value
    // captured in this composition.
    val (protocol: RFormValidationProtocol, errorMessage: State<String?>) = rememberValidationProtocol(
        context = context,
        validatorTypes = validations,
        title = title,
        getInput = { dateText }
    )

    // This restarts only when the formatted text changes. A user's pick stays in place until the
    // caller passes a selectedDate that formats differently.
    LaunchedEffect(selectedDateText) {
        dateText = selectedDateText
    }

    LaunchedEffect(selectedDate) {
        // The fallback order is selectedDate, then preselectedDate, then the current moment.
        // Because the effect is keyed only on selectedDate, a change to preselectedDate alone does
        // not move the dialog's starting day.
        datePickerDefaultDate.longValue = KUtils.getUTCDate(selectedDate ?: (preselectedDate ?: Date())).time
    }

    Column(
        modifier = modifier
            .background(white)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = 10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // TITLE BLOCK
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(space = 5.dp)) {
            Text(
                text = title,
                color = randstadDarkBlue50,
                fontSize = 16.sp,
                fontFamily = graphikRegular,
                letterSpacing = (-0.8).sp,
            )
            // The info icon is present only when showIconButton is set, and it forwards taps to
            // onIconClick.
            if (showIconButton) {
                IconButton(
                    onClick = onIconClick,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_information_vector_blue),
                        contentDescription = "info-icon"
                    )
                }
            }
        }

        // When the field is disabled and currentDate is set, it shows the literal "actualmente"
        // instead of dateText. Validation still reads dateText, not this displayed text.
        val fieldText = if (!isEnabled && currentDate) "actualmente" else dateText
        // TEXT FIELD BLOCK
        LaunchedEffect(interactionSource) {
            // This collects for as long as the composable stays composed. It opens the dialog on a
            // press release, because the field is read-only and cannot be typed into.
            interactionSource.interactions.collect {
                if (it is PressInteraction.Release) {
                    showDatePicker = true
                }
            }
        }

        // With readOnly set, typing never changes the text. In practice dateText changes only
        // through the dialog callback and the selectedDateText effect.
        BasicTextField(
            value = fieldText,
            onValueChange = {
                dateText = it
                onValueChanged(dateText)
            },
            enabled = isEnabled,
            readOnly = true,
            textStyle = LocalTextStyle.current.copy(
                color = if (isEnabled) randstadDarkBlue120 else randstadGrey80,
                fontSize = 18.sp,
                fontFamily = graphikRegular
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(if (isEnabled) white else randstadGrey10),
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = fieldText,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    placeholder = {
                        Text(
                            text = placeholder,
                            color = randstadGrey100,
                            fontSize = 18.sp,
                            fontFamily = graphikRegular,
                            letterSpacing = (-0.2).sp,
                        )
                    },
                    trailingIcon = {
                        Image(
                            painter = painterResource(
                                id = if (isEnabled) {
                                    // The calendar icon switches to a grey version when the field
                                    // is disabled.
                                    R.drawable.ic_calendar_vector
                                    } else {
                                        R.drawable.ic_calendar_grey_vector
                                    }
                            ),
                            contentDescription = "arrow"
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
                            shape = RoundedCornerShape(5.dp),
                            unfocusedBorderThickness = 1.dp,
                            focusedBorderThickness = 1.dp
                        )
                    }

                )
            }
        )

        // Each selection stores the chosen milliseconds, so reopening the dialog starts on that
        // day. It then formats the value and notifies the caller with the new text.
        if (showDatePicker) {
            RDatePickerDialog(
                selectedInitialDate = datePickerDefaultDate.longValue,
                dates = selectableDates,
                onDateSelected = { date ->
                    datePickerDefaultDate.longValue = date
                    dateText = convertMillisToDate(dateFormat, date)
                    onValueChanged(dateText)
                },
                onDismiss = { showDatePicker = false }
            )
        }

        // ERROR MESSAGE BLOCK
        val error: String? = errorMessage.value
        // A null error means validation has reported nothing. In that case the border is drawn in
        // its normal, non-error state.
        if (error != null) {
            Text(
                text = error,
                color = randstadRed100,
                fontSize = 14.sp,
                fontFamily = graphikRegular,
                letterSpacing = (-0.7).sp,
            )
        }
    }
    // The protocol is returned after the layout is declared, so the same instance comes back on
    // every recomposition.
    return protocol
}

/**
 * Formats epoch milliseconds with the given pattern in the Spanish locale, so any month or day
 * names come out in Spanish. SimpleDateFormat uses the device's default time zone. For example,
 * with pattern "dd/MM/yyyy" and millis 0 it returns "01/01/1970" at UTC or east of it, but
 * "31/12/1969" west of UTC.
 */
private fun convertMillisToDate(dateFormat: String, millis: Long): String {
    // A new formatter is created on each call, so no formatter state is shared between calls.
    val formatter = SimpleDateFormat(dateFormat, Locale("es"))
    return formatter.format(Date(millis))
}

/*
 * Shows a modal date picker preset to a given day and reports the chosen day to the caller in
 * epoch milliseconds. Optional selectable-date rules limit which days can be picked. Confirming
 * sends the selection only if there is one, then closes the dialog. Cancelling or tapping outside
 * only closes it. On every composition it first switches the context's resources to Spanish.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import java.util.Locale
import renteto.randstad_candidates.ui.components.theme.Black
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadTransparent
import renteto.randstad_candidates.ui.components.theme.White

@Composable
fun RDatePickerDialog(
    selectedInitialDate: Long,
    dates: SelectableDates? = null,
    onDateSelected: (Long) -> Unit,
    onDismiss: () -> Unit,
    acceptButtonText: String = stringResource(id = R.string.date_picker_confirm_button_text).uppercase(),
    cancelButtonText: String = stringResource(id = R.string.date_picker_cancel_button_text).uppercase(),
) {

    // A null rule set falls back to the default that allows every date, so no day is disabled.
    val selectableDates = dates ?: DatePickerDefaults.AllDates

    // The state is remembered across recompositions, so selectedInitialDate only takes effect on
    // first composition and later changes to it do not move the selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedInitialDate,
        selectableDates = selectableDates
    )
    
    // Called in the composable body, so it runs again on each recomposition. It changes the
    // resources' shared configuration, which affects other UI reading the same resources.
    setLocale(LocalContext.current)

    // Both buttons call onDismiss, so the caller must hide the dialog in that callback after a
    // confirm as well as a cancel.
    DatePickerDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = RandstadTransparent
                ),
                onClick = {
                    datePickerState.selectedDateMillis?.let { onDateSelected(it) }
                    onDismiss()
                }
            ) {
                Text(
                    text = acceptButtonText,
                    color = RandstadBlue
                )
            }
        },
        dismissButton = {
            Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = RandstadTransparent
                ),
                onClick = { onDismiss() }
            ) {
                Text(
                    text = cancelButtonText,
                    color = RandstadBlue
                )
            }
        },
        colors = DatePickerDefaults.colors(containerColor = White, dayContentColor = RandstadBlue)
    ) {
        // An empty title slot hides the picker's default title text and leaves only the headline.
        DatePicker(
            colors = DatePickerDefaults.colors(
                containerColor = White,
                titleContentColor = Black,
                todayDateBorderColor = Black,
                todayContentColor = Black,
                headlineContentColor = Black,
                selectedDayContainerColor = RandstadBlue,
                selectedYearContainerColor = RandstadBlue,
                currentYearContentColor = Black
            ),
            state = datePickerState,
            title = {},
        )
    }
}

// Forces the Spanish locale on the context's resources.
private fun setLocale(context: Context) {
    val locale = Locale("es")
    val config = context.resources.configuration
    config.setLocale(locale)
    // Writes the changed configuration back so that later resource lookups through this context
    // resolve with the Spanish locale.
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}

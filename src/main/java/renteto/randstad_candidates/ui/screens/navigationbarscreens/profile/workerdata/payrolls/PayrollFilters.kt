/*
 * Shows a payroll filter screen where the user picks a year and then a month, and sends that
 * choice back to the screen that opened it. The displayed lists and selections come from four
 * PayrollFilterViewModel flows collected as Compose state, and user actions call back into the
 * view model to change them. Incoming filters are read from the previous back stack entry's
 * savedStateHandle under "filters", and the chosen values are written to the same handle under
 * "filtersBack" just before popping back.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadBlue50
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L

@Composable
fun PayrollFilter(navController: NavController, model: PayrollFilterViewModel = viewModel()) {
    // Collecting each flow as state makes every new emission recompose the spinners and the reset
    // label.
    val yearList by model.yearsList.collectAsState()
    val monthList by model.monthsList.collectAsState()
    val selectedYear by model.selectedYear.collectAsState()
    val selectedMonth by model.selectedMonth.collectAsState()

    // Captured once at first composition, so this entry stays the same even if the back stack
    // changes later; it is the holder used both to read incoming filters and to return results.
    val entry = remember { navController.previousBackStackEntry }
    // Remembered so that later recompositions still hold the first value after the key is removed,
    // which keeps the LaunchedEffect key stable and stops the preload from running again.
    val filters = remember {
        entry?.savedStateHandle?.get<PayrollsFilters>("filters")
    }

    // Apply filters handed over by the previous screen once, then consume them
    LaunchedEffect(filters) {
        // Null when the opener passed no filters, in which case the view model keeps whatever
        // state it already has.
        filters?.let {
            model.preloadFilters(it.year, it.month)
            entry?.savedStateHandle?.remove<PayrollsFilters>("filters")
        }
    }

    // The second, positional lambda is the body content shown beneath the fixed header.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.PAYROLL_FILTER,
                onLeftIconClick = { navController.popBackStack() }
            )
        },
        {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = stringResource(R.string.payrolls_filter_title),
                        color = RandstadDarkBlue100, style = title26L
                    )
                    // The label uses the stronger blue when either selection is non-empty, for
                    // example a chosen year with no month, and the lighter blue when both are
                    // empty; it stays clickable in both cases.
                    Text(
                        text = stringResource(R.string.payrolls_filter_reset_button),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                onClick = { model.resetFilters() }
                            ),
                        color = if (selectedYear.isNotEmpty() || selectedMonth.isNotEmpty()) RandstadBlue100 else RandstadBlue50,
                        style = body16S
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.payrolls_filter_subtitle),
                    color = RandstadDarkBlue50,
                    style = body16S
                )
                Spacer(modifier = Modifier.height(20.dp))
                PayrollsAvailableInfoBox()
                Spacer(modifier = Modifier.height(20.dp))
                // Only the picked item is forwarded for the year, and the index argument is
                // ignored.
                RSpinner(
                    title = stringResource(R.string.payrolls_filter_year),
                    list = yearList,
                    placeholder = stringResource(R.string.payroll_filter_year_hint),
                    selectedItem = selectedYear,
                    onItemSelected = { _, item -> model.onYearSelected(item) }
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The month spinner is disabled until a year string is selected; its callback
                // forwards both the index and the item to the view model.
                RSpinner(
                    title = stringResource(R.string.payrolls_filter_month),
                    list = monthList,
                    placeholder = stringResource(R.string.payroll_filter_month_hint),
                    selectedItem = selectedMonth,
                    isEnabled = selectedYear.isNotEmpty(),
                    onItemSelected = { index, selectedMonthItem -> model.onMonthSelected(index, selectedMonthItem) }
                )
                // The weight takes up the remaining height of the column, which pushes the apply
                // button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // The navigation bar insets padding keeps the button clear of the system
                // navigation bar.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        navController.previousBackStackEntry?.apply {
                            // Uses the separate "filtersBack" key so the incoming "filters" key is
                            // not reused. The values are the current collected selections and may
                            // be empty strings if nothing was picked. They are written before
                            // popBackStack so the previous entry already holds them when it
                            // resumes.
                            savedStateHandle["filtersBack"] = PayrollsFilters(
                                selectedYear,
                                selectedMonth
                            )
                        }
                        navController.popBackStack()
                    },
                    type = RButtonStates.FILLED,
                    text = stringResource(R.string.profile_filter_payrolls_apply_button),
                )
            }
        }
    )
}

/*
 * Renders the payroll list screen and reacts to filters, PDF intents and service errors.
 * PayrollDisplay collects flows from a PayrollViewModel, starts any intent it emits, and wraps
 * PayrollDisplayContent in a fixed filter header. Both composables default to viewModel(), which
 * returns the same instance for the same owner, so header and content share filters and data.
 * Filters travel through the back stack's savedStateHandle: the current year and month are stored
 * under "filters" before opening the filter screen, and a result under "filtersBack" is read,
 * applied and removed. PayrollDisplayContent turns payrolls, filters and the IRPF certificate into
 * lazy-list rows.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.model.PayrollDto
import renteto.randstad_candidates.model.notification.NotificationPayrollDto
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.filter.RFixedFilterHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun PayrollDisplay(navController: NavHostController, dto: NotificationPayrollDto? = null, model: PayrollViewModel = viewModel()) {
    val filterYear = model.filterYear.collectAsState().value
    val filterMonth = model.filterMonth.collectAsState().value
    // A collector needs an initial value here, so null means nothing is started until the flow
    // emits an intent.
    val openPdfIntent = model.openPdfIntent.collectAsState(initial = null).value
    // Number of non-empty filters, shown in the header badge
    val filtersApplied = listOf(filterYear, filterMonth).count { it.isNotEmpty() }
    val context = LocalContext.current
    val serviceState by model.serviceState.collectAsState()

    // Read at composition time; filters is null unless a PayrollsFilters value was left under
    // "filtersBack" on this entry.
    val currentBackStackEntry = navController.currentBackStackEntry
    val filters = currentBackStackEntry?.savedStateHandle?.get<PayrollsFilters>("filtersBack")

    // Keyed on Unit, so this runs once while the screen stays in composition. With a notification
    // code, it requests that payroll's detail using a placeholder PayrollDto whose only real field
    // is the code, passing true where card taps pass false.
    LaunchedEffect(Unit) {
        dto?.code?.let { model.getPayrollDetail(PayrollDto("", "", "", "", false, "", "", 0, it), true) }
    }
    // Restarts whenever the returned filters change. After loading, the key is removed so a later
    // composition does not reload the same filters.
    LaunchedEffect(filters) {
        filters?.let {
            model.loadPayrolls(it.year, it.month)
            currentBackStackEntry?.savedStateHandle?.remove<PayrollsFilters>("filtersBack")
        }
    }
    // Starts the activity once for each new non-null intent value. Emitting an equal value again
    // does not restart the effect.
    LaunchedEffect(openPdfIntent) {
        openPdfIntent?.let(context::startActivity)
    }


    // The loading dialog is driven by the shared service state, so every view-model call that sets
    // LOADING blocks this screen. The filter button writes "filters", which is a different key
    // from the "filtersBack" key read above.
    RFixedHeaderHolder(
        header = {
            RFixedFilterHeader(
                subtype = RToolbarSubtypes.PAYROLL,
                filterCount = filtersApplied.toString(),
                onLeftIconClick = { navController.popBackStack() },
                onFilterButtonClick = {
                    navController.currentBackStackEntry?.savedStateHandle?.set("filters", PayrollsFilters(filterYear, filterMonth))
                    navController.navigate(Screens.PayrollFilter.route)
                },
            )
        },
        content = {
          PayrollDisplayContent(context)
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
    )
    // Drawn outside the header holder. Confirming resets the service state, and the dialog goes
    // away once the state is no longer ERROR.
    if (serviceState.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog(onConfirmation = { model.resetServiceState() })
    }
}

@Composable
fun PayrollDisplayContent(
    context: Context,
    model: PayrollViewModel = viewModel<PayrollViewModel>(),
) {
    // The State object itself is kept because PayrollHeaderItem takes the State, not the list.
    val payrollsState = model.payrolls.collectAsState()
    val payrolls = payrollsState.value
    val irpfCertificate = model.irpfCertificate.collectAsState().value
    val filterYear = model.filterYear.collectAsState().value
    val filterMonth = model.filterMonth.collectAsState().value

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // PayrollHeaderItem returns something that is invoked with this lazy item scope as its
        // receiver.
        item { PayrollHeaderItem(payrollsState, context).invoke(this) }
        // The item is always added, but it stays empty when there are no payrolls.
        item {
            if (payrolls.isNotEmpty()) {
                PayrollsAvailableInfoBox(Modifier.padding(20.dp))
            }
        }
        // The chip shows only when a year is set. It shows the non-empty values month first: month
        // M and year Y give "M Y", and an empty month gives just "Y". Tapping it reloads with both
        // values empty, which clears the filters.
        if (filterYear.isNotEmpty()) item {
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .clickable { model.loadPayrolls("", "") },
                text = listOf(filterMonth, filterYear).filter { it.isNotEmpty() }.joinToString(" "),
                color = randstadBlue100,
                style = body16S,
            )
        }
        // The filtered empty state is chosen if either filter is set, so a month alone gives it
        // even though the chip above stays hidden.
        if (payrolls.isEmpty()) item { PayrollEmptyState(filterYear.isNotEmpty() || filterMonth.isNotEmpty()) }
        if (payrolls.isNotEmpty()) items(payrolls.size) { i ->
            PayrollItem(payrolls[i]) { model.getPayrollDetail(it, false) }
        }
        // The certificate card follows the payroll rows and appears only when the view model holds
        // a certificate.
        if (irpfCertificate != null) item {
                IrpfCertificateInfoBox(model)
            }
        item { Spacer(Modifier.height(20.dp)) }
    }
}

@Composable
fun IrpfCertificateInfoBox(vm: PayrollViewModel) {
    // clickable comes after the inner padding, so only the padded content area responds to taps,
    // not the 20dp margin inside the rounded background.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(randstadBlue10)
            .padding(20.dp)
            .clickable {
                vm.downloadIRPFCertificate()
            }
    ) {
        Column(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.payrolls_irpf_card_title),
                color = randstadDarkBlue100,
                style = body18M,
            )
            Spacer(Modifier.height(20.dp))

            // The weighted column takes the width left over after the image, so long text wraps
            // instead of pushing the icon off screen.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.payrolls_irpf_card_message),
                        color = randstadDarkBlue50,
                        style = body16S,
                    )
                }
                Image(
                    painterResource(R.drawable.ic_payrolls_irpf_certificate),
                    null,
                    Modifier.align(Alignment.CenterVertically)
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.payrolls_irpf_card_button),
                color = randstadBlue100,
                style = body16S,
            )
        }
    }
}

@Composable
fun PayrollsAvailableInfoBox(modifier: Modifier = Modifier) {
    // clip, border and background use the same 10dp shape, so the fill and the outline meet at the
    // corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, randstadBlue100, RoundedCornerShape(10.dp))
            .background(randstadBlue10)
            .padding(20.dp)
    ) {
        // Top alignment keeps the 20dp icon level with the first line when the text wraps onto
        // several lines.
        Row(modifier=Modifier.align(Alignment.TopStart), verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(R.drawable.ic_information_vector_blue),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Top)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier,
                text = stringResource(R.string.payrolls_available_info_box_text),
                color = randstadDarkBlue100,
                style = body16S,
            )
        }
    }
}

@Composable
fun PayrollEmptyState(isFilteredEmpty: Boolean) {
    // isFilteredEmpty picks the image and the message. The extra title appears only for the
    // filtered case.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(if (isFilteredEmpty) R.drawable.ic_payrolls_filtered_empty_state else R.drawable.ic_salary_blue),
            null
        )
        Spacer(Modifier.height(20.dp))

        if (isFilteredEmpty) {
            Text(
                text = stringResource(R.string.payrolls_filtered_empty_state_title),
                color = randstadDarkBlue100,
                style = body16S,
            )
            Spacer(Modifier.height(10.dp))
        }

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(if (isFilteredEmpty) R.string.payrolls_filtered_empty_state_text else R.string.payrolls_empty_state_text),
            color = randstadDarkBlue50,
            style = body16S,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun PayrollItem(payroll: PayrollDto, onDownloadClick: (PayrollDto) -> Unit) {
    // padding comes before clickable, so the outer margins around the card are not tappable. A tap
    // anywhere on the card passes this payroll to onDownloadClick.
    Surface(
        modifier = Modifier
            .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 15.dp)
            .clickable { onDownloadClick(payroll) },
        shape = RoundedCornerShape(5.dp),
        color = white,
        shadowElevation = 5.dp,
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)) {

            Column(Modifier.fillMaxWidth()) {
                // The 50dp end padding keeps a long client name clear of the 20dp download icon at
                // the top end of the box.
                Text(
                    modifier = Modifier.padding(end = 50.dp),
                    text = UtilsString.capitalizeFirstLettersInString(payroll.clientName),
                    color = randstadDarkBlue100,
                    style = body18M,
                )
                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(R.string.payrolls_item_date),
                    color = randstadDarkBlue50,
                    style = body16S,
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = payroll.getFormattedPayRollDate(),
                    color = randstadDarkBlue100,
                    style = body16S,
                )
                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(R.string.payrolls_item_period),
                    color = randstadDarkBlue50,
                    style = body16S,
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = payroll.getFormattedDateRange(),
                    color = randstadDarkBlue100,
                    style = body16S,
                )
                // The tag and its spacer are added only for payrolls whose incidence flag is set.
                if (payroll.incidence) {
                    Spacer(modifier = Modifier.height(20.dp))
                    RTag(
                        text = stringResource(R.string.payrolls_item_label),
                    )
                }
            }
            // The icon sits over the column at the top end of the Box. It has no click handler, so
            // taps on it reach the card.
            Image(
                painter = painterResource(id = R.drawable.ic_document_download_vector),
                contentDescription = "Descargar",
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.TopEnd)
            )
        }

    }
}

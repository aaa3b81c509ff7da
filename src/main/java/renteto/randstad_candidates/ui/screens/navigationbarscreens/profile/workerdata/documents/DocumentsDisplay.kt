/*
 * Shows the worker's documents from DocumentsViewModel, with removable filter tags, an empty state
 * and one tappable card per document. DocumentsDisplay handles navigation and side effects. It
 * passes the current filters to the filter route under the savedStateHandle key "filters", and it
 * reads the result back from "filtersBack" to reload. DocumentsDisplayContent and DocumentsDisplay
 * both default to viewModel(), which returns the same instance inside one ViewModelStoreOwner, so
 * the list and its tags share the screen's filter and document state. Tapping a card asks the view
 * model for the document detail. DocumentsDisplay starts any intent that openPdfIntent then emits.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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

import renteto.randstad_candidates.model.DocumentDto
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
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.DocumentTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun DocumentsDisplay(navController: NavHostController, model: DocumentsViewModel = viewModel()) {
    // Each filter is a string, and an empty string means that filter is not set.
    val filterType by model.filterType.collectAsState()
    val filterTypeDisplay by model.filterTypeDisplay.collectAsState()
    val filterYear by model.filterYear.collectAsState()
    val filterMonth by model.filterMonth.collectAsState()
    // The initial value is null, so the PDF effect below does nothing until the view model emits
    // an intent.
    val openPdfIntent by model.openPdfIntent.collectAsState(initial = null)
    // Counts how many of type, year and month are set, and the header badge shows this number as
    // text. For example, type "X", year "2023" and an empty month give 2. filterTypeDisplay is not
    // counted.
    val filtersApplied = listOf(filterType, filterYear, filterMonth).count { it.isNotEmpty() }
    val context = LocalContext.current
    val serviceState by model.serviceState.collectAsState()
    // The back stack entry is read again on every recomposition, so a result stored by the filter
    // screen is seen when this screen comes back.
    val navBackStackEntry = navController.currentBackStackEntry
    val filters = navBackStackEntry
        ?.savedStateHandle
        ?.get<DocumentsFilters>("filtersBack")
    // The effect is keyed on the returned filters, so it runs again when a new result arrives.
    // Removing the key after loading makes the next recomposition read null, and the restarted
    // effect then does nothing, so the same result is never loaded twice.
    LaunchedEffect(filters) {
        if (filters != null) {
            model.loadDocuments(
                filters.type,
                filters.typeDisplay,
                filters.year,
                filters.month
            )
            navBackStackEntry?.savedStateHandle?.remove<DocumentsFilters>("filtersBack")
        }
    }
    // The effect runs again whenever a different intent value arrives, and null is ignored.
    LaunchedEffect(openPdfIntent) {
        openPdfIntent?.let { intent -> context.startActivity(intent) }
    }
    // The third positional argument is the loading flag, which is true while serviceState is
    // LOADING. Before navigating, the filter button stores the current filters on this screen's
    // entry, so they are in place when the filter route opens.
    RFixedHeaderHolder(header = {
        RFixedFilterHeader(
            RToolbarSubtypes.DOCUMENTS,
            filtersApplied.toString(),
            onLeftIconClick = { navController.popBackStack() },
            onFilterButtonClick = {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "filters",
                    DocumentsFilters(
                        filterType,
                        filterTypeDisplay,
                        filterYear,
                        filterMonth
                    )
                )
                navController.navigate(Screens.DocumentsFilter.route)
            }
        )
    }, content = { DocumentsDisplayContent() }, serviceState.state == ServiceStateTypes.LOADING)
    // The error dialog is drawn over the screen while the state is ERROR. Confirming it calls
    // resetServiceState.
    if (serviceState.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog(
            onConfirmation = { model.resetServiceState() }
        )
    }
}

@Composable
fun DocumentsDisplayContent(model: DocumentsViewModel = viewModel()) {
    val documents by model.documents.collectAsState()
    // These are the same flows DocumentsDisplay collects, read here to build the tags and to
    // choose the empty state.
    val filterType by model.filterType.collectAsState()
    val filterTypeDisplay by model.filterTypeDisplay.collectAsState()
    val filterYear by model.filterYear.collectAsState()
    val filterMonth by model.filterMonth.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        item {
            DocumentsAvailableInfoBox(
                modifier = Modifier.padding(top = 20.dp, bottom = 20.dp, start = 20.dp, end = 20.dp)
            )
        }
        item {
            // The tag row appears when any raw filter value is set. The type tag inside it checks
            // filterTypeDisplay rather than filterType.
            if (filterType.isNotEmpty() || filterYear.isNotEmpty() || filterMonth.isNotEmpty()) {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, bottom = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    if (filterTypeDisplay.isNotEmpty()) {
                        // Each tag clears its own filter through a separate view model call.
                        RTag( text = filterTypeDisplay, onRightIconClick = { model.removeTypeFilters() })
                    }
                    if (filterYear.isNotEmpty()) {
                        // Closing the year tag calls removeDateFilters, while the month tag below
                        // calls removeFilterMonth.
                        RTag( text = filterYear, onRightIconClick = { model.removeDateFilters() })
                    }
                    if (filterMonth.isNotEmpty()) {
                        RTag( text = filterMonth, onRightIconClick = { model.removeFilterMonth() })
                    }
                }
            }
        }
        item {
            // The empty state sits inside an item so it keeps its place between the tags and the
            // bottom spacer. Its flag checks filterTypeDisplay, year and month.
            if (documents.isEmpty()) {
                DocumentsEmptyState(filterTypeDisplay.isNotEmpty() || filterYear.isNotEmpty() || filterMonth.isNotEmpty())
            }
        }
        if (documents.isNotEmpty()) {
            // Items are built by index. Tapping a card passes its DocumentDto to
            // getDocumentsDetail.
            items(documents.size) { index ->
                DocumentsItem(
                    documents = documents[index],
                    onDownloadClick = { document ->
                        model.getDocumentsDetail(document)
                    }
                )
            }
        }
        item {
            // This spacer leaves room below the last card or the empty state.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Composable
fun DocumentsAvailableInfoBox(modifier: Modifier = Modifier) {
    // Clipping and the border share the same 10dp corner shape, so the background stays inside the
    // rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, randstadBlue100, RoundedCornerShape(10.dp))
            .background(randstadBlue10)
            .padding(20.dp)
    ) {
        Row(
            modifier = Modifier.align(Alignment.TopStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative, so it has no content description, and it is pinned to the
            // top so that it lines up with the first line of wrapped text.
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Top),
                painter = painterResource(id = es.randstad.empleo.R.drawable.ic_information_vector_blue),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = es.randstad.empleo.R.string.documents_available_info_box_text),
                style = body16S,
                color = randstadDarkBlue100
            )
        }
    }
}

/**
 * filtersApplied chooses between two variants. With filters, it shows the payroll "filtered empty"
 * image, a title and filtered text. Without filters, it shows the documents image and text only.
 */
@Composable
fun DocumentsEmptyState(filtersApplied: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id = if (filtersApplied) {
                    es.randstad.empleo.R.drawable.ic_payrolls_filtered_empty_state
                } else {
                    es.randstad.empleo.R.drawable.ic_documents_empty
                }
            ),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Only the filtered variant has a title and the extra 10dp gap.
        if (filtersApplied) {
            Text(
                text = stringResource(id = es.randstad.empleo.R.string.payrolls_filtered_empty_state_title),
                style = body16S,
                color = randstadDarkBlue100
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = if (filtersApplied) {
                    es.randstad.empleo.R.string.payrolls_filtered_empty_state_text
                } else {
                    es.randstad.empleo.R.string.documents_empty_state_text
                }
            ),
            style = body16S,
            color = randstadDarkBlue50,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun DocumentsItem(documents: DocumentDto, onDownloadClick: (DocumentDto) -> Unit) {
    // The whole card is clickable, so the download icon has no click handler of its own.
    Surface(modifier = Modifier
        .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 15.dp)
        .clickable { onDownloadClick(documents) },
        shape = RoundedCornerShape(5.dp),
        color = white,
        shadowElevation = 5.dp) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null docTypeId becomes an empty string before the lookup. The type title is
                // shown only when DocumentTypes.get finds a match, and the lookup runs a second
                // time to read displayName.
                if (DocumentTypes.get(documents.docTypeId.orEmpty()) != null) {
                    // The 50dp end padding keeps a long title from running under the download
                    // icon, which is drawn at TopEnd.
                    Text(
                        modifier = Modifier.padding(end = 50.dp),
                        text = DocumentTypes.get(documents.docTypeId.orEmpty())?.displayName ?: "",
                        style = body18M,
                        color = randstadDarkBlue100
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // The short name is shown after UtilsString.capitalizeFirstLettersInString
                // processes it.
                Text(
                    text = UtilsString.capitalizeFirstLettersInString(documents.shortName),
                    style = body16S,
                    color = randstadDarkBlue100
                )
                Spacer(modifier = Modifier.height(20.dp))
                // begDate is shown as a month and year through KUtilsDate.
                Text(
                    text = KUtilsDate.getProfileDocumentsMonthAndYearFormatted(documents.begDate),
                    style = body16S,
                    color = randstadDarkBlue50
                )
            }
            // The icon is a sibling of the Column in the same Box, so it overlays the card's
            // top-right corner and does not take up space in the column.
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.TopEnd),
                painter = painterResource(id = es.randstad.empleo.R.drawable.ic_document_download_vector),
                contentDescription = "Descargar"
            )
        }
    }
}

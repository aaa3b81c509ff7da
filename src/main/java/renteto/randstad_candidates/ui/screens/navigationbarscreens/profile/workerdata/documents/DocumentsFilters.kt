/*
 * Holds a set of document filter choices that can travel through Android's saved state, and
 * provides a Compose screen for editing them. When the screen opens, it reads any filters that the
 * previous back-stack entry stored under "filters". It hands them once to DocumentsFilterViewModel
 * and then deletes that key. After that, the view model's flows drive three spinners and a reset
 * link. Pressing apply writes a new DocumentsFilters under "filtersBack" on the previous entry and
 * pops back. The header's back arrow pops without writing anything, so the caller's filters stay
 * unchanged.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.zIndex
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

/**
 * All four fields are non-null strings. The screen treats an empty string as "nothing selected",
 * which the reset link's colour check depends on.
 */
data class DocumentsFilters(val type: String, val typeDisplay: String, val year: String, val month: String) :
    Parcelable {

    /**
     * Fields are written in the order type, typeDisplay, year, month. createFromParcel reads them
     * back positionally in that same order, so changing the order on one side only would silently
     * swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(typeDisplay)
        parcel.writeString(year)
        parcel.writeString(month)
    }

    /**
     * Returns 0 because the object carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DocumentsFilters> {
        /**
         * The non-null assertions hold because writeToParcel only ever writes the non-null
         * properties. A parcel holding a null string at any of these positions would throw here.
         */
        override fun createFromParcel(parcel: Parcel): DocumentsFilters {
            return DocumentsFilters(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Creates an empty, null-filled array of the requested size, which the framework fills
         * when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<DocumentsFilters?> {
            return arrayOfNulls(size)
        }
    }
}

@Composable
fun DocumentsFilter(
    navController: NavController,
    model: DocumentsFilterViewModel = viewModel(),
) {
    // Each collected flow recomposes the screen when the view model changes it. The selected*
    // values feed both the spinners and the result built on apply.
    val yearsDisplay by model.yearsList.collectAsState()
    val monthsDisplay by model.monthsList.collectAsState()
    val documentTypesDisplay by model.documentTypeList.collectAsState()
    val selectedYear by model.selectedYear.collectAsState()
    val selectedMonth by model.selectedMonth.collectAsState()
    val selectedDocumentTypeDisplay by model.selectedDocumentTypeDisplay.collectAsState()
    val selectedDocumentType by model.selectedDocumentType.collectAsState()
    val scrollState = rememberScrollState()
    // Captured once at first composition, so the "filters" read and removal below both target the
    // same entry, even if navigation state changes later.
    val previousBackStackEntry = remember { navController.previousBackStackEntry }
    // Is null when the caller stored nothing, when the key was already removed, or when there is
    // no previous entry.
    val filters =
        remember { previousBackStackEntry?.savedStateHandle?.get<DocumentsFilters>("filters") }
    // Keyed on the filters value, so the preload runs once per distinct value rather than on every
    // recomposition. A null value does nothing.
    LaunchedEffect(filters) {
        filters?.let {
            model.preloadFilters(
                it.type,
                it.typeDisplay,
                it.year,
                it.month
            )
            // Removing the key after preloading means that a later composition of this screen will
            // not reapply the caller's old filters over choices already made in the view model.
            previousBackStackEntry?.savedStateHandle?.remove<DocumentsFilters>("filters")
        }
    }
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.DOCUMENTS_FILTER,
                onLeftIconClick = { navController.popBackStack() },
            )
        }, content = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        stringResource(R.string.documents_filter_title),
                        color = RandstadDarkBlue100,
                        style = title26L
                    )
                    // The link turns active-coloured as soon as any of type, year or month is
                    // non-empty. The click handler is attached regardless of colour, so
                    // resetFilters is also called when nothing is selected.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable { model.resetFilters() },
                        text = stringResource(R.string.documents_filter_reset_button),
                        color = if (selectedDocumentType.isNotEmpty() || selectedYear.isNotEmpty() || selectedMonth.isNotEmpty())
                            RandstadBlue100 else RandstadBlue50,
                        style = body16S,
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    stringResource(R.string.documents_filter_subtitle),
                    color = RandstadDarkBlue50,
                    style = body16S
                )
                Spacer(modifier = Modifier.height(20.dp))
                DocumentsAvailableInfoBox()
                Spacer(modifier = Modifier.height(20.dp))
                // Only the list position is passed for the document type. The view model is left
                // to map that index to both selectedDocumentType and selectedDocumentTypeDisplay.
                RSpinner(
                    title = stringResource(R.string.documents_filter_document_type),
                    list = documentTypesDisplay,
                    placeholder = stringResource(R.string.documents_filter_document_type_hint),
                    selectedItem = selectedDocumentTypeDisplay,
                    onItemSelected = { position, _ -> model.onDocumentTypeSelected(position) },
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Unlike the type spinner, the year is passed by its displayed value, not its
                // position.
                RSpinner(
                    title = stringResource(R.string.documents_filter_year),
                    list = yearsDisplay,
                    placeholder = stringResource(R.string.documents_filter_year_hint),
                    selectedItem = selectedYear,
                    onItemSelected = { _, value -> model.onYearSelected(value) },
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Month stays disabled until a year is chosen. Both position and text are
                // forwarded, letting the view model use either.
                RSpinner(
                    title = stringResource(R.string.documents_filter_month),
                    list = monthsDisplay,
                    placeholder = stringResource(R.string.documents_filter_month_hint),
                    selectedItem = selectedMonth,
                    isEnabled = selectedYear.isNotEmpty(),
                    onItemSelected = { position, month -> model.onMonthSelected(position, month) },
                )
                // The tall spacer lets the last spinner scroll clear of the apply button, which is
                // overlaid at the bottom of the Box.
                Spacer(modifier = Modifier.height(180.dp))
            }

            // The button sits inside the Box over the scrolling column. zIndex draws it on top,
            // and the insets padding keeps it above the system navigation bar. On click it reads
            // previousBackStackEntry afresh and uses the key "filtersBack", kept separate from the
            // incoming "filters" key, before popping back.
            RButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
                    .align(Alignment.BottomCenter)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp),
                onClick = {
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        key = "filtersBack",
                        value = DocumentsFilters(
                            type = selectedDocumentType,
                            typeDisplay = selectedDocumentTypeDisplay,
                            year = selectedYear,
                            month = selectedMonth
                        )
                    )
                    navController.popBackStack()
                },
                text = stringResource(R.string.profile_filter_documents_apply_button),
                type = RButtonStates.FILLED,

                )
        }
    })
}

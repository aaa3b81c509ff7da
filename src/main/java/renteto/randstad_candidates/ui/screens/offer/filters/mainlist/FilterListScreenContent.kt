/*
 * Builds the main filter screen: a header row showing either an alert-creation title or the result
 * count with its plural label, plus a clear action. Below the header sit a lazy list of filter
 * types that takes the leftover height, a full-width bottom button, and the dialogs driven by the
 * service state. FilterBody turns its plain arguments into State holders with rememberUpdatedState
 * and creates a coroutine scope. It passes these, with the Column's scope, into
 * FilterListScreenContent, whose Content reads each .value during composition, so the latest
 * arguments are shown on every recomposition.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.model.FilterTypes
import renteto.randstad_candidates.ui.components.theme.body22XL
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadBlue50
import renteto.randstad_candidates.ui.components.theme.randstadNavy

/**
 * Holder for the screen's inputs; FilterBody constructs it on each composition and calls Content
 * right away, so it keeps no state of its own beyond the State objects it is given.
 */
class FilterListScreenContent(
    private val columnScope: ColumnScope,
    private val onBackClick: () -> Unit,
    private val buttonsEnabled: State<Boolean>,
    private val creatingAlert: State<Boolean>,
    private val resultsCount: State<Int>,
    private val showDialog: MutableState<Boolean>,
    private val filterTypeList: State<List<FilterTypes>>,
    private val coroutineScope: CoroutineScope,
    private val selectedFilterType: MutableState<FilterTypes?>,
    private val sheetState: ModalBottomSheetState,
    private val buttonTextResId: State<Int>,
    private val vm: FilterListViewModel,
    private val serviceState: State<ServiceState>
) {
    /**
     * Must run inside the Column whose scope was passed as columnScope, because the list's weight
     * modifier depends on that parent.
     */
    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // While an alert is being created, the header shows a fixed title instead of the
            // result count.
            if (creatingAlert.value) {
                Text(
                    text = stringResource(id = R.string.filter_header_alert_title),
                    color = randstadNavy,
                    style = body22XL
                )
            } else {
                Text(
                    text = resultsCount.value.toString(),
                    color = randstadBlue100,
                    style = body22XL
                )
                // The count is passed twice: first to choose the plural form, then as the format
                // argument, so 1 and 5 pick different forms, each with the number filled in.
                Text(
                    text = RandstadApplication.context.resources.getQuantityString(
                        R.plurals.filter_header_offer_result_title,
                        resultsCount.value,
                        resultsCount.value
                    ),
                    color = randstadNavy
                )
            }

            // The weighted spacer takes all free width, pushing the clear text to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // Remember is keyed on the State object, which rememberUpdatedState keeps the same
            // across recompositions, so the click handler is built once. The handler reads the
            // enabled value through the State when clicked. The text stays clickable in both
            // cases; only its colour changes.
            Text(
                text = stringResource(id = R.string.filter_header_clean_title),
                modifier = Modifier.clickable(onClick = remember(buttonsEnabled) { ShowDialogIfEnabled(buttonsEnabled, showDialog) }
                ),
                color = if (buttonsEnabled.value) randstadBlue100 else randstadBlue50
            )
        }
        // Weight is only available in ColumnScope, so the stored scope is entered to let the list
        // fill the height between the header row and the button.
        LazyColumn(modifier = with(columnScope) { Modifier.weight(1f) }) {
            // LazyFilterList yields a function that is applied here with the LazyColumn's list
            // scope as its receiver.
            LazyFilterList(filterTypeList, coroutineScope, selectedFilterType, sheetState)(this)
        }
        // The navigation-bar inset padding keeps the button above the system navigation bar.
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .windowInsetsPadding(WindowInsets.navigationBars),
            onClick = BottomButtonAction(vm),
            text = stringResource(id = buttonTextResId.value),
            type = RButtonStates.FILLED,
            enabled = buttonsEnabled.value
        )

        // The dialogs receive plain snapshots of the service state and alert flag, read at this
        // composition.
        FilterDialogs(serviceState.value, DismissDialogAction(vm), creatingAlert.value, onBackClick)
    }
}

/**
 * The body under the filter header: it lays out [FilterListScreenContent] in a column that fills
 * the holder, so the filter list can take the height between the header row and the button.
 */
@Composable
internal fun FilterBody(
    model: FilterListViewModel,
    onBackClick: () -> Unit,
    buttonEnabled: Boolean,
    creatingAlert: Boolean,
    resultCount: Int,
    showDialog: MutableState<Boolean>,
    filterTypes: List<FilterTypes>,
    currentFilterType: MutableState<FilterTypes?>,
    sheetState: ModalBottomSheetState,
    buttonTextResTemplate: Int,
    serviceState: ServiceState,
) {
    val coroutineScope = rememberCoroutineScope()
    // Each rememberUpdatedState returns the same State instance across recompositions and only
    // updates its value, which keeps keys such as the one used for the clear action stable.
    val buttonsEnabledState = rememberUpdatedState(buttonEnabled)
    val creatingAlertState = rememberUpdatedState(creatingAlert)
    val resultCountState = rememberUpdatedState(resultCount)
    val filterTypesState = rememberUpdatedState(filterTypes)
    val buttonTextState = rememberUpdatedState(buttonTextResTemplate)
    val serviceStateState = rememberUpdatedState(serviceState)
    // fillMaxSize gives the Column a bounded height, which the weighted list needs to take the
    // remaining space.
    Column(modifier = Modifier.fillMaxSize()) {
        FilterListScreenContent(
            this,
            onBackClick,
            buttonsEnabledState,
            creatingAlertState,
            resultCountState,
            showDialog,
            filterTypesState,
            coroutineScope,
            currentFilterType,
            sheetState,
            buttonTextState,
            model,
            serviceStateState
        ).Content()
    }
}

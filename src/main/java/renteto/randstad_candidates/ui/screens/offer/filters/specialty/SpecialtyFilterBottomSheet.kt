/*
 * Shows a bottom sheet for picking specialty filters for offers, with SpecialtyFilterViewModel
 * holding all the filter state. Four of its state flows are collected as Compose state. Every user
 * action (selecting, removing or clearing a filter) goes back to the view model, and its updated
 * flows then redraw the sheet. Search text stays local and only narrows which available items are
 * drawn. The view model's onResume runs on each resume, and the apply button only calls onDismiss.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.specialty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import java.util.Locale
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.search.RFloatingSearchBar
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadBlue10
import renteto.randstad_candidates.ui.components.theme.RandstadGrey100
import renteto.randstad_candidates.ui.components.theme.RandstadGrey70
import renteto.randstad_candidates.ui.components.theme.White
import renteto.randstad_candidates.ui.screens.offer.filters.RFilterAvailableItem
import renteto.randstad_candidates.ui.screens.offer.filters.RFiltersBottomSheetHeader

/**
 * vm defaults to the instance viewModel() returns for the current owner, and callers may pass
 * their own. onDismiss is the only callback this sheet gives its host.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SpecialtyFilterBottomSheet(vm: SpecialtyFilterViewModel = viewModel(), onDismiss: () -> Unit) {
    // appliedFilters is nullable, and null is treated like an empty list everywhere below: the tag
    // row is hidden and the reset and apply buttons are disabled.
    val appliedFilters by vm.appliedFilters.collectAsState()
    val filterList by vm.filterList.collectAsState()
    val offerFilterType by vm.offerFilterType.collectAsState()
    val searchBarHint by vm.searchBarHintResId.collectAsState()
    // The search text lives only in this composition through remember, so it is lost when the
    // sheet leaves composition, while the filters are kept in the view model.
    var textState by remember { mutableStateOf("") }

    // Calls vm.onResume each time the lifecycle owner reaches ON_RESUME, so it runs on first
    // display and again after each return to the foreground.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = {
            vm.onResume()
        }
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(White)
    ) {
        // Drag handle
        Box(contentAlignment = Alignment.Center, modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 15.dp
            )) {
            Box(modifier = Modifier
                .align(Alignment.Center)
                .width(40.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(RandstadGrey100))
        }

        Spacer(modifier = Modifier.height(16.dp))

        RFiltersBottomSheetHeader(
            resetEnabled = appliedFilters?.isNotEmpty() ?: false,
            onResetClick = { vm.clearFilters() },
            visibleFilterNameResId = offerFilterType.visibleFilterName
        )
        if (appliedFilters?.isNotEmpty() == true) {
            FlowRow(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each tag shows its filter name lowercased with Locale.ROOT, so the result does
                // not depend on the device locale. Its close icon removes only that filter from
                // the view model.
                appliedFilters?.forEach { filter ->
                    RTag(
                        modifier = Modifier.height(25.dp),
                        text = filter.name.lowercase(Locale.ROOT),
                        backgroundColor = RandstadBlue10,
                        textColor = RandstadBlue,
                        rightIconDrawable = R.drawable.ic_icons_close_tag_light,
                        onRightIconClick = {
                            vm.removeFilter(filter)
                        }
                    )
                }
            }
            // The box is 21dp tall with 10dp of vertical padding on each side, and background
            // comes after padding, so only a 1dp grey line is drawn below the tags.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(21.dp)
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .background(RandstadGrey70)
            )
        }

        // Every text change is copied into textState, which redraws the list below. The
        // placeholder is a string resource id supplied by the view model.
        RFloatingSearchBar(
            modifier = Modifier.padding(horizontal = 20.dp),
            placeholder = stringResource(id = searchBarHint),
            onTextChanged = { newText -> textState = newText }
        )

        // weight(1f) gives the list whatever height the Column has left, so the apply button stays
        // visible below it.
        LazyColumn(
            modifier = Modifier
                .padding(start = 20.dp, top = 25.dp, end = 20.dp)
                .weight(1f)
        ) {
            // Items are declared for the whole filterList and non-matching ones emit nothing, so
            // index still points into filterList. An empty query shows every item, and "eng"
            // matches "Engineering" because the match ignores case.
            items(count = filterList.size,
                itemContent = { index ->
                    if (textState.isEmpty() || filterList[index].name.contains(textState, ignoreCase = true)) {
                        // The current applied list is passed along with each item, and a click
                        // hands filterList[index] to vm.onFilterSelected.
                        RFilterAvailableItem(
                            item = filterList[index],
                            itemType = OfferFilterTypes.FUNCTIONAL_AREA,
                            appliedFilters,
                            onItemClicked = { vm.onFilterSelected(filterList[index]) }
                        )
                    }
                }
            )
        }

        // The button is enabled only when at least one filter is applied. Pressing it just calls
        // onDismiss, because selections are already stored in the view model.
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .windowInsetsPadding(WindowInsets.navigationBars),
            onClick = onDismiss,
            text = stringResource(id = R.string.filter_button_apply_filter_text),
            type = RButtonStates.FILLED,
            enabled = appliedFilters?.isNotEmpty() ?: false
        )
    }
}

/*
 * Shows a bottom sheet for choosing location filters, reading every piece of state from
 * LocationFilterViewModel flows and sending every selection change back through its calls. The
 * sheet itself keeps only the typed search text and the list scroll position. Applied filters
 * appear as removable tags above a search bar and a list of available filters, and the list is
 * narrowed locally by the search text. The view model is notified on each resume and can ask for a
 * scroll back to the top, which the sheet performs and then acknowledges. The apply button does
 * not change the filters; it only calls onDismiss, and it is enabled only when at least one filter
 * is applied.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.locationfilter

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.runtime.collectAsState

import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.search.RFloatingSearchBar
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.screens.offer.filters.RFilterAvailableItem
import renteto.randstad_candidates.ui.screens.offer.filters.RFiltersBottomSheetHeader

import es.randstad.empleo.R

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun LocationFilterBottomSheet(
    vm: LocationFilterViewModel = viewModel(),
    onDismiss: () -> Unit
) {

    // appliedFilters is nullable, and null and empty are treated alike: the clear action is not
    // offered, the tag row and divider are omitted, and the apply button is disabled.
    val appliedFilters by vm.appliedFilters.collectAsState()
    val filterList by vm.filterList.collectAsState()
    val offerFilterType by vm.offerFilterType.collectAsState()
    val searchBarHintResId by vm.searchBarHintResId.collectAsState()
    val scrollToTop by vm.scrollToTop.collectAsState()

    // The search text is held in composition only, never passed to the view model, so it starts
    // empty whenever the sheet enters composition again.
    var searchString by remember { mutableStateOf("") }

    val listState = rememberLazyListState()

    // The effect restarts whenever the flag changes. When it is true, the list jumps to its first
    // item and the flag is reset. If the flag stayed true, a later request setting it to true
    // again would not change the key, and no scroll would follow.
    LaunchedEffect(scrollToTop) {
        if (scrollToTop) {
            listState.scrollToItem(0)
            vm.resetScrollToTop()
        }
    }

    // The view model is notified on every ON_RESUME of the lifecycle owner, not only the first
    // one.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.onResume()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Line to know it is a bottom sheet
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(40.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(randstadGrey100)
            )
        }

        Spacer(Modifier.height(16.dp))

        // The header receives whether any filter is applied, a callback that clears all filters,
        // and the visible name of the current filter type.
        RFiltersBottomSheetHeader(appliedFilters.isNullOrEmpty().not(), { vm.clearFilters() }, offerFilterType.visibleFilterName)

        if (appliedFilters.isNullOrEmpty().not()) {
            FlowRow(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each tag's close icon removes only its own filter through the view model.
                appliedFilters?.forEach { appliedFilter ->
                    RTag(
                        modifier = Modifier
                            .height(25.dp),
                        text = appliedFilter.name,
                        textColor = randstadBlue,
                        backgroundColor = randstadBlue10,
                        rightIconDrawable = R.drawable.ic_icons_close_tag_light,
                        onRightIconClick = { vm.removeFilter(appliedFilter) }
                    )
                }
            }

            // The background is applied after the padding, so only 21 − 2 × 10 = 1dp of grey is
            // drawn, which acts as a thin divider line.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(21.dp)
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .background(randstadGrey70)
            )
        }

        // Search box
        RFloatingSearchBar(
            modifier = Modifier.padding(horizontal = 20.dp),
            placeholder = stringResource(searchBarHintResId),
            onTextChanged = { searchString = it }
        )

        // List of filters

        LazyColumn(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 25.dp,
                )
                .weight(1f),
            state = listState
        ) {
            // Every index of the full list is given a slot, and entries that fail the search
            // simply emit nothing, so index always refers to filterList. Matching is a
            // case-insensitive substring test: for example, "MAD" matches "Madrid". An empty
            // search shows every entry.
            items(filterList.size) { index ->
                if (searchString.length == 0 || filterList[index].name.lowercase().contains(searchString.lowercase())) {
                    // The item type is always CITY, whatever offerFilterType holds, and the
                    // current applied filters are passed as the pre-selection.
                    RFilterAvailableItem(
                        item = filterList[index],
                        itemType = OfferFilterTypes.CITY,
                        itemPreSelected = appliedFilters,
                        onItemClicked = { vm.onFilterSelected(filterList[index]) }
                    )
                }
            }
        }

        // Sticky apply button
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .windowInsetsPadding(WindowInsets.navigationBars),
            text = stringResource(R.string.filter_button_apply_filter_text),
            type = RButtonStates.FILLED,
            enabled = appliedFilters.isNullOrEmpty().not(),
            onClick = { onDismiss() }
        )
    }
}

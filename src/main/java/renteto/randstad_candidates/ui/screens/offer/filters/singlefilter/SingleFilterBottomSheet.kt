/*
 * Shows a bottom sheet for choosing values of a single offer filter type, driven by a
 * SingleFilterViewModel. The composable reads three state flows from the model (applied filters,
 * available options and the filter type) and recomposes when any of them changes. Every user
 * action goes back to the model: removing a tag, resetting, and tapping an option in the list. The
 * apply button does not call the model; it only invokes onDismiss.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.singlefilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import es.randstad.empleo.R

import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue60
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundSilver
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.screens.offer.filters.RFilterAvailableItem
import renteto.randstad_candidates.ui.screens.offer.filters.RFiltersBottomSheetHeader

/**
 * Passing filterType.code as the viewModel key gives each filter type its own model instance
 * within the owning ViewModelStore. Reopening the sheet for the same type in the same owner reuses
 * that instance and its state.
 */
@Composable
fun SingleFilterBottomSheet(filterType: OfferFilterTypes, model: SingleFilterViewModel = viewModel(key = filterType.code), onDismiss: () -> Unit) {
    // appliedFilters is nullable, so the checks below treat null the same as an empty list.
    val appliedFilters by model.appliedFilters.collectAsState()
    val filterList by model.filterList.collectAsState()
    val filterName by model.offerFilterType.collectAsState()

    // This runs on every ON_RESUME of the lifecycle owner, not only on first composition, so
    // onResume is called again each time the screen comes back to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.onResume(filterType) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            // This is the visible grab bar: a 40 by 4 dp pill with rounded ends, centred in the 15
            // dp vertical padding above.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(40.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = randstadGrey100)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Reset is enabled only when at least one filter is applied; a null list gives false.
        RFiltersBottomSheetHeader(
            resetEnabled = appliedFilters?.isNotEmpty() ?: false,
            onResetClick = { model.clearFilters() },
            visibleFilterNameResId = filterName.visibleFilterName
        )

        // The tag row and the divider below it appear only when the applied list is non-null and
        // has at least one item.
        if (appliedFilters?.isNotEmpty() == true) {
            FlowRow(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // If an item's filterType code does not match any OfferFilterTypes value,
                // getFilterTypeByCode gives null and the let block skips that item, so no tag is
                // drawn for it.
                appliedFilters?.forEach { item: FilterBO ->
                    val filterTypeByCode = OfferFilterTypes.getFilterTypeByCode(item.filterType)
                    filterTypeByCode?.let {
                        // TERM tags use a silver background, a dark text colour and their own
                        // close icon, while every other type uses the blue palette. Outside
                        // province and city, names are lowercased, so a name "Full Time" shows as
                        // "full time".
                        RTag(
                            modifier = Modifier.height(25.dp),
                            // Province and city names keep their original casing
                            text = if (filterTypeByCode.code == "provinceId" || filterTypeByCode.code == "cityId") item.name else item.name.lowercase(),
                            textColor = if (filterTypeByCode == OfferFilterTypes.TERM) randstadDarkBlue60 else randstadBlue,
                            backgroundColor = if (filterTypeByCode == OfferFilterTypes.TERM) randstadProfileBackgroundSilver else randstadBlue10,
                            rightIconDrawable = if (filterTypeByCode == OfferFilterTypes.TERM) R.drawable.ic_close_tag_light_term else R.drawable.ic_icons_close_tag_light,
                            onRightIconClick = {
                                model.removeFilter(item)
                            }
                        )
                    }
                }
            }

            // The padding comes before background, so the grey fill covers only 21 − 2 × 10 = 1 dp
            // of height, inset 20 dp on each side. This draws a thin divider line.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(21.dp)
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .background(color = randstadGrey70)
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(id = R.string.filter_header_subtitle),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = randstadNavy,
            style = body16S
        )

        // weight(1f, fill = false) lets the list grow into the remaining height but shrink to fit
        // its content, so a long list scrolls and the apply button stays on screen.
        LazyColumn(
            modifier = Modifier
                .padding(start = 20.dp, top = 25.dp, end = 20.dp)
                .weight(weight = 1f, fill = false)
        ) {
            // The row and its click handler both index into filterList. Each tap therefore passes
            // the option shown at that position in the current snapshot to onFilterSelected.
            items(count = filterList.size) { index: Int ->
                RFilterAvailableItem(
                    item = filterList[index],
                    itemType = filterType,
                    itemPreSelected = appliedFilters
                ) { model.onFilterSelected(filterList[index]) }
            }
        }

        // The button is enabled only when filters are applied. The padding keeps it above the
        // navigation bar inset. Clicking it only dismisses the sheet, and selections stay in the
        // model.
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .windowInsetsPadding(insets = WindowInsets.navigationBars),
            enabled = appliedFilters?.isNotEmpty() ?: false,
            type = RButtonStates.FILLED,
            text = stringResource(id = R.string.filter_button_apply_filter_text),
            onClick = { onDismiss() }
        )
    }
}

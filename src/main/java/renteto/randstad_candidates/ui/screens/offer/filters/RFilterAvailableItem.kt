/*
 * Draws one tappable row for an available filter option. The row shows the option's name and job
 * count through a string resource, followed by a divider. The row is blue when itemPreSelected
 * holds a filter with the same name and filter-type code, and navy otherwise. Selection is
 * recomputed from that list on every recomposition. A tap only passes the item to onItemClicked
 * and changes no selection here.
 */
package renteto.randstad_candidates.ui.screens.offer.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.offers.OfferFilteredBasicDto
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.randstadSimpleListDivider

@Composable
fun RFilterAvailableItem(
    item: OfferFilteredBasicDto,
    itemType: OfferFilterTypes,
    itemPreSelected: List<FilterBO>?,
    onItemClicked: (OfferFilteredBasicDto) -> Unit
) {
    // An item is highlighted when a preselected filter has the same name and type
    val selected = itemPreSelected?.any { it.name == item.name && it.filterType == itemType.code }.let {
        // A null itemPreSelected makes any() yield null, which maps to false, so the row shows as
        // unselected.
        it == true
    }
    val color = if (selected) randstadBlue else randstadNavy
    // The clickable modifier comes before padding, so the 10dp vertical padding is part of the
    // touch area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked(item) }
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Province and city names keep their casing; other filters are lowercased
        val filterText = if (itemType.code == "provinceId" || itemType.code == "cityId") {
            stringResource(
                R.string.filter_location_result_item,
                item.name,
                item.jobCount
            )
        } else {
            // Lowercasing applies to the whole formatted string, not only item.name. Kotlin's
            // lowercase() uses the root locale, not the device locale.
            stringResource(
                R.string.filter_location_result_item,
                item.name,
                item.jobCount
            ).lowercase()
        }
        Text(
            text = filterText,
            color = color,
            style = body16S
        )
        // The top padding keeps the divider 10dp below the text. The divider then spans the full
        // width of the column.
        Box(
            modifier = Modifier
                .padding(top = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Divider(
                color = randstadSimpleListDivider
            )
        }
    }
}

/*
 * Renders one filter type as a clickable white card. The first line shows the filter's visible
 * name; a second line shows its selected value, but only when that value is non-empty. The
 * visibility modifier collapses an element to zero height instead of removing it.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale
import renteto.randstad_candidates.ui.components.model.FilterTypes
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.white

/**
 * The whole card is the click target; onItemClick receives no argument, so the caller must capture
 * which filter was tapped.
 */
@Composable
fun RFilterCard(filterType: FilterTypes, onItemClick: () -> Unit) {

    val shape = RoundedCornerShape(5.dp)

    // Padding comes before clickable, so the 20 dp and 5 dp margins lie outside the touch area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 5.dp)
            .clickable(onClick = onItemClick),
        shape = shape,
        backgroundColor = white,
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Single line with ellipsis keeps every card the same height whatever the name's
            // length.
            Text(
                text = filterType.offerFilterType.visibleFilterName,
                color = randstadNavy,
                style = body18M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // With no selected value, the second line is left out entirely.
            if (filterType.offerFilterName.isNotEmpty()) {
                // Only the provinceId filter keeps its original casing. Every other value is
                // lowercased with Locale.ROOT, so the result does not depend on the device
                // language.
                Text(
                    text = if (filterType.offerFilterType.code == "provinceId") filterType.offerFilterName else filterType.offerFilterName.lowercase(Locale.ROOT),
                    modifier = Modifier
                        .visibility(visibility = filterType.offerFilterName.isNotEmpty())
                        .padding(top = 5.dp),
                    color = randstadBlue,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = body14XS
                )
            }
        }

    }
}

/**
 * When visibility is true, the receiver is returned unchanged. Otherwise a zero height is
 * appended, so the element stays in the layout but takes no vertical space.
 */
@Composable
fun Modifier.visibility(visibility: Boolean): Modifier {
    return if (visibility) this else this.then(Modifier.height(0.dp).padding(0.dp))
}

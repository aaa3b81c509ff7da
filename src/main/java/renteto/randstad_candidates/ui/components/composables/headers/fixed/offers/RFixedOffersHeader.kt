/*
 * Draws a fixed-height offers header: a dark blue panel with a centred caption at the top and,
 * along its bottom edge, a search bar, a filter button and an alert button shown only when the
 * filter count is positive. The caller owns all state: it passes the filter count as text and the
 * alert flag, and each control only forwards its click to the matching callback.
 */
package renteto.randstad_candidates.ui.components.composables.headers.fixed.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.custom.RAlertIconButton
import renteto.randstad_candidates.ui.components.composables.button.custom.RFilterButton
import renteto.randstad_candidates.ui.components.composables.search.RFloatingSearchBar
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.white

/**
 * filterCount is text, not a number, so it is parsed further down before the alert button is
 * shown.
 */
@Suppress("LongMethod")
@Composable
fun RFixedOffersHeader(
    filterCount: String,
    isAlertCreated: Boolean = false,
    onSearchBarClick: () -> Unit,
    onFilterButtonClick: () -> Unit = {},
    onAlertIconButtonClick: () -> Unit = {}
) {
    // The white box is exactly the size of the blue box inside it, so white shows only where the
    // blue panel's bottom-start corner is rounded away.
    Box(
        modifier = Modifier
            .height(115.dp)
            .fillMaxWidth()
            .background(white)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(115.dp)
                .background(
                    randstadDarkBlue100,
                    RoundedCornerShape(bottomStart = 20.dp)
                )
        ) {
            // The caption is pinned to the top centre with 12dp of top padding. The search row
            // below is pinned to the bottom, so the two never share an edge.
            Text(
                text = stringResource(id = R.string.search_bar_collapsed_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 12.dp),
                color = white,
                fontFamily = graphikRegular,
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 12.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the search bar whatever width the 58dp buttons leave. It is
                // passed enabled = false, and its trailing lambda forwards to onSearchBarClick.
                RFloatingSearchBar(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(end = 5.dp),
                    enabled = false
                ) { onSearchBarClick() }
                RFilterButton(
                    modifier = Modifier.size(58.dp),
                    count = filterCount,
                ) { onFilterButtonClick() }
                // Elvis binds tighter than >, so this reads (toIntOrNull() ?: 0) > 0. For example,
                // "3" shows the alert button, while "0", an empty string or non-numeric text gives
                // 0 and hides it.
                if (filterCount.toIntOrNull() ?: 0 > 0) {
                    // The icon is picked from isAlertCreated.
                    RAlertIconButton(
                        modifier = Modifier.size(58.dp),
                        iconDrawable = if (isAlertCreated) R.drawable.ic_alert_created else R.drawable.ic_alert_not_created
                    ) { onAlertIconButtonClick() }
                }
            }
        }
    }
}

/*
 * Draws the fixed header of a recent-search screen: a dark blue block with a rounded bottom-left
 * corner, holding a close icon and a centred title on one row and a search bar below it. It keeps
 * no state of its own and forwards the close tap, search text changes and search submissions to
 * the three callbacks it is given.
 */
package renteto.randstad_candidates.ui.components.composables.headers.fixed.recentsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.search.RFloatingSearchBar
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadWhite
import renteto.randstad_candidates.ui.components.theme.white

/**
 * The callbacks are passed on as function references, so the strings the search bar emits reach
 * the caller unchanged by this function.
 */
@Composable
fun RFixedRecentSearchHeader(
    onLeftIconClick: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    // The white surface sits behind the dark column, so the cut-away left by the rounded
    // bottom-start corner shows white.
    Surface(
        Modifier
            .fillMaxWidth(), color = white
    ) {
        // Modifier order matters here: the background comes before the status-bar inset, so the
        // dark blue extends under the status bar, while the inset and then the 15 and 20 dp
        // padding push the content below it.
        Column(
            modifier =
            Modifier
                .background(
                    color = randstadDarkBlue100,
                    shape = RoundedCornerShape(bottomStart = 20.dp)
                )
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(vertical = 15.dp, horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //___ROW 1
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // With indication set to null the icon shows no ripple when tapped, and remember
                // keeps the same interaction source across recompositions.
                Image(
                    painterResource(R.drawable.ic_close_light),
                    contentDescription = "leftIcon", 
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onLeftIconClick() })
                // The 56 dp padding on both sides keeps the centred title clear of the start-side
                // icon and keeps it symmetric, so long text wraps instead of overlapping the icon.
                Text(
                    text = stringResource(R.string.recent_search_toolbar_title),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 56.dp),
                    color = randstadWhite,
                    textAlign = TextAlign.Center,
                    style = body14XS
                )
            }
            //___ROW 2
            Spacer(modifier = Modifier.height(5.dp))
            // The search bar sits 5 dp under the 40 dp title row and spans the padded width.
            RFloatingSearchBar(
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(R.string.search_bar_hint_text),
                onTextChanged= onSearchTextChanged,
                onTextSearch= onSearch
            )
        }
    }
}

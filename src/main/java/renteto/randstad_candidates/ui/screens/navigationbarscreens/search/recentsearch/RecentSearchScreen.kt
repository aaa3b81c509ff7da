/*
 * Shows the recent-search screen: a fixed header with back and search actions above a scrollable
 * list of saved searches that the view model holds. Submitting a typed term, or tapping a history
 * entry, is handed to the view model together with navigateHome, which is how the screen is left.
 * RecentSearchItem draws one entry as a clickable column with a clock icon, an optional name,
 * optional formatted tags and a bottom divider.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recentsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.model.SearchHistoryDto
import renteto.randstad_candidates.ui.components.composables.headers.fixed.recentsearch.RFixedRecentSearchHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.utils.AlertsUtils

/**
 * The model defaults to the Koin-provided view model. navigateHome serves as the header's back
 * action and is also passed into both view-model calls that finish a search.
 */
@Composable
fun RecentSearchScreen(model: RecentSearchViewModel = koinViewModel(), navigateHome: () -> Unit) {
    val searchList = model.searchList
    // The by delegation reads a Compose State, so the screen recomposes whenever the view model
    // flips showTitle.
    val showTitle by model.showTitle

    var searchText by remember { mutableStateOf("") }

    RFixedHeaderHolder(
        header = {
            RFixedRecentSearchHeader(
                onLeftIconClick = navigateHome,
                onSearchTextChanged = {
                    searchText = it
                },
                onSearch = {
                    model.onTermSearched(it, navigateHome)
                }
            )
        },
        content = {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When showTitle is false, no title is drawn and the list starts directly under
                // the header.
                if (showTitle) {
                    Text(
                        text = stringResource(id = R.string.recent_search_screen_header_title),
                        modifier = Modifier.padding(start = 20.dp, top = 30.dp),
                        color = Color.Gray,
                        fontSize = 14.sp,
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                ) {
                    // items(count) builds rows for indices 0 to size minus 1, so an empty history
                    // renders no rows at all. For example, three saved searches give rows 0, 1 and
                    // 2.
                    items(searchList.size) {
                        RecentSearchItem(item = searchList[it]) {
                            // The analytics event is sent once the selection has loaded its
                            // filters, just before onSelectRecentSearch leaves this screen through
                            // navigateHome.
                            model.onSelectRecentSearch(searchList[it]) {
                                model.sendSearchAnalytic()
                                navigateHome()
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Each row takes the whole item and reports a tap only through onClick. Loading the selection and
 * navigating are left to the caller.
 */
@Composable
fun RecentSearchItem(
    item: SearchHistoryDto,
    onClick: () -> Unit,
) {
    // The tag line is computed from the item on every composition. An empty result hides the
    // second text line.
    val searchTags = AlertsUtils.getSearchTagsFormatted(item)
    // clickable comes before padding in the modifier chain, so the 12dp vertical padding is part
    // of the touch area.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onClick()
                }
            )
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = R.drawable.recent_clock),
                contentDescription = "busqueda reciente",
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the text column all the width left after the 20dp icon and 10dp
            // spacer, so long names wrap instead of pushing the icon out.
            Column(
                Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty name is skipped. If the tags are also empty, the row shows only the
                // icon and the divider.
                if (item.name.isNotEmpty())
                    Text(
                        text = item.name,
                        color = colorResource(id = R.color.randstadNavy),
                        fontSize = 14.sp,
                        letterSpacing = (-0.02).em
                    )
                if (searchTags.isNotEmpty())
                    Text(
                        text = searchTags,
                        color = colorResource(id = R.color.randstadBlue),
                        style = body14XS,
                    )
            }
        }
        // The divider sits inside the clickable column, 12dp below the content, so it separates
        // consecutive entries and is part of each row's touch area.
        Divider(
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(id = R.color.randstadNavyTransparency),
            thickness = 1.dp,
        )
    }
}

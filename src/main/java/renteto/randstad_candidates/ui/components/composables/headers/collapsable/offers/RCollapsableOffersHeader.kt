/*
 * Draws the fixed-height header of the offers screen. A white 185dp box holds a dark-blue banner
 * of the same height, with the profile ring, the user's name and a subtitle. A row with the search
 * bar and the filter button is aligned to the bottom of the outer box, so it is drawn over the
 * lower part of the banner. The composable keeps no state of its own, and every click is passed on
 * to the caller's lambdas.
 */
package renteto.randstad_candidates.ui.components.composables.headers.collapsable.offers

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.custom.RFilterButton
import renteto.randstad_candidates.ui.components.composables.progress.RProfileProgressRing
import renteto.randstad_candidates.ui.components.composables.search.RFloatingSearchBar
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RCollapsableOffersHeader(
    imageBitmap: Bitmap? = null,
    userName: String,
    points: Int,
    filterCount: String,
    level: RandstadProfileTypes,
    onProfileImageClick: () -> Unit,
    onSearchBarClick: () -> Unit,
    onFilterButtonClick: () -> Unit,
) {
    // One value sizes both the outer box and the banner, so the banner fills the outer box
    // exactly. If only one of them changes, the header either shows an extra white strip or clips
    // the banner.
    val bannerHeight = 185.dp
    Box(
        modifier = Modifier
            .height(bannerHeight)
            .background(white)
            .fillMaxWidth()
    ) {
        // The 20dp bottom-start rounding cuts away the banner's lower-left corner. The outer box's
        // white background shows through only in that corner.
        Box(
            modifier = Modifier
                .background(randstadDarkBlue100, shape = RoundedCornerShape(bottomStart = 20.dp))
                .height(bannerHeight)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(start = 20.dp, top = 35.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                Box {
                    // Points are passed along with a fixed ceiling of 1400 rather than a value
                    // from the caller. The wrapping lambda forwards clicks on the ring to the
                    // caller unchanged.
                    RProfileProgressRing(
                        modifier = Modifier.width(60.dp).height(60.dp),
                        bitmap = imageBitmap,
                        points = points,
                        maxPoints = 1400,
                        level = level,
                        onProfileImageClick = { onProfileImageClick() })

                }
                Column(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(top = 5.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The name is kept to one line and ends with an ellipsis when it is too long.
                    // The end padding stops it 20dp short of the right edge.
                    Text(
                        modifier = Modifier.padding(end = 20.dp),
                        text = userName,
                        color = white,
                        fontSize = 32.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = graphikRegular,
                        letterSpacing = (-0.7).sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = stringResource(R.string.profile_bar_component_subtitle),
                        color = white,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = graphikRegular
                    )
                }
            }
        }
        Spacer(Modifier.size(5.dp))
        // Aligning to the bottom end of the outer box overlays this row on the banner instead of
        // placing it below. The row sits 10dp above the bottom edge.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .padding(bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy((2).dp)
        ) {
            // With weight(1f), the search bar takes all the width left after the 58dp filter
            // button, the trailing spacer, the 2dp gaps and the row's padding.
            RFloatingSearchBar(
                Modifier
                    .weight(1f)
                    .padding(start = 10.dp)
                    .padding(end = 5.dp),
                onTextFieldClick = { onSearchBarClick() },
                enabled = true
            )
            // The filter count is passed through as the caller's string, so any formatting is the
            // caller's job.
            RFilterButton(
                modifier = Modifier.size(58.dp),
                count = filterCount,
                onFilterButtonClick = { onFilterButtonClick() }
            )
            // This 5dp spacer, the 2dp gap before it and the row's 10dp end padding keep the
            // filter button 17dp from the right edge.
            Spacer(Modifier.size(5.dp))
        }
    }
}

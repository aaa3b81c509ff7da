/*
 * Draws the top header of an offer detail screen: a dark blue bar with a rounded bottom-start
 * corner under the status bar, a centred title, a back arrow at the start and a heart and share
 * icon at the end. The function keeps no state of its own beyond one interaction source. Each tap
 * goes straight to a callback from the caller, and the heart callback also gets the offer id.
 */
package renteto.randstad_candidates.ui.components.composables.headers.fixed.offerdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import renteto.randstad_candidates.ui.components.composables.button.custom.RHeartButton
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.white

/**
 * The caller owns the favourite state: isFavourite is only handed to RHeartButton, so the heart
 * shows whatever the caller passes next time, not what was tapped.
 */
@Composable
fun RFixedOfferDetailHeader(
    id: Long,
    isFavourite: Boolean = false,
    onFavouriteButtonClick: (Boolean, Long) -> Unit,
    onShareButtonClick: () -> Unit,
    onLeftIconClick: () -> Unit,
) {
    // One remembered source serves both the back and the share click areas, so it is not rebuilt
    // on each recomposition.
    val source = remember { MutableInteractionSource() }

    // The white layer behind the blue bar is what shows through the 50 dp rounded bottom-start
    // corner.
    Box(
        modifier = Modifier
            .background(white)
            .fillMaxWidth(),
    ) {
        // The background is applied before the inset padding, so the blue also fills the status
        // bar area. The 60 dp height then applies only below the inset, making the bar the status
        // bar height plus 60 dp.
        Box(
            modifier = Modifier
                .background(randstadDarkBlue100, RoundedCornerShape(
                    bottomStart = 50.dp
                ))
                .windowInsetsPadding(
                    WindowInsets.statusBars,
                )
                .height(60.dp)
                .fillMaxWidth(),
        ) {
            // The title and the icon row are stacked in the same box, so the icons overlay the
            // full-width title rather than pushing it aside.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // The title spans the whole width with centred text, so it stays centred on screen
                // whatever the icons on either side measure.
                Text(
                    text = stringResource(R.string.offer_detail_title),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    color = white,
                    textAlign = TextAlign.Center,
                    style = body14XS,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.clickable(
                            interactionSource = source,
                            indication = null,
                            onClick = {
                                onLeftIconClick()
                            }
                        )
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_back_white),
                            contentDescription = "leftIcon",
                            modifier = Modifier.padding(start = 20.dp),
                        )
                    }
                    // The weighted spacer takes all the width left over, pushing the heart and
                    // share icons to the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Box {
                        // The heart's Boolean is forwarded together with the id, so the caller
                        // learns which offer the value belongs to.
                        RHeartButton(isFavourite = isFavourite, lineColor = white,
                            onFavouriteIconClick = { onFavouriteButtonClick(it, id) })
                    }
                    // With indication set to null, neither icon draws any press feedback.
                    Box(
                        modifier = Modifier.clickable(
                            interactionSource = source,
                            indication = null,
                            onClick = {
                                onShareButtonClick()
                            }
                        )
                    ) {
                        // The 20 dp end padding mirrors the back arrow's 20 dp start padding.
                        Image(
                            painter = painterResource(id = R.drawable.ic_share),
                            contentDescription = "share",
                            modifier = Modifier
                                .padding(bottom = 3.dp)
                                .padding(start = 10.dp)
                                .padding(end = 20.dp),
                        )
                    }
                }
            }
        }
    }
}

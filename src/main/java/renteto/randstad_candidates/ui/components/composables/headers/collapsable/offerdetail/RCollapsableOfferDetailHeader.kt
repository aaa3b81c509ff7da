/*
 * Draws a dark blue header panel with a rounded bottom-end corner over a white backdrop, with its
 * content kept below the status bar. The top row centres a fixed title string and overlays a back
 * arrow, a heart toggle and a share icon. Below that row the offer's name, location and salary are
 * stacked. The composable keeps no state of its own apart from one remembered interaction source
 * that the back and share icons share, and it passes every click out through the given callbacks,
 * adding the offer id only to the favourite callback.
 */
package renteto.randstad_candidates.ui.components.composables.headers.collapsable.offerdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.custom.RHeartButton
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.title32XXXL
import renteto.randstad_candidates.ui.components.theme.white

/**
 * Composable that renders a header specific for the Offer detail Screen.
 *
 * @param id The id for the current offer at Offer Details
 * @param name the current name for the current offer at Offer Details
 * @param location the current location for the current offer at Offer Details
 * @param salary the current salary for the current offer at Offer Details
 * @param isFavourite whether the Heart Button is in favourite state or not
 * @param onFavouriteButtonClick Callback triggered when favourite Button is Pressed
 * @param onShareButtonClick Callback triggered when Share Button is Pressed
 * @param onLeftIconClick Callback triggered when Left Icon Button is Pressed
 */
@Composable
fun RCollapsableOfferDetailHeader(
    id: Long,
    name: String,
    location: String,
    salary: String,
    isFavourite: Boolean = false,
    onFavouriteButtonClick: (Boolean, Long) -> Unit,
    onShareButtonClick: () -> Unit,
    onLeftIconClick: () -> Unit,
) {
    // Remembered so it survives recomposition, and passed to both the back and share clickables,
    // so both report press interactions to the same source; with indication set to null, neither
    // shows a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The white background fills the corner that the blue shape cuts away, so the 50dp rounded
    // bottom-end corner shows white rather than whatever lies behind this header.
    Box(
        modifier = Modifier
            .background(white)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here: the background comes before windowInsetsPadding, so the
        // blue colour is drawn behind the status bar while the content inside starts below it.
        Box(
            modifier = Modifier
                .background(
                    color = randstadDarkBlue100,
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 0.dp, bottomEnd = 50.dp),
                )
                .windowInsetsPadding(WindowInsets.statusBars)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Stacks the top bar above the offer text block, both aligned to the start edge.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // TopAppbar
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Title
                    Text(
                        text = stringResource(id = R.string.offer_detail_title),
                        textAlign = TextAlign.Center,
                        style = body14XS,
                        color = white,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                    )

                    // Buttons
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Left Icon
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                                // Only the back arrow area is wired to this callback; the header
                                // does no navigation itself.
                                onLeftIconClick.invoke()
                            }
                        ) {
                            // The 20dp start padding is on the image inside the clickable box, so
                            // that inset is part of the tappable area.
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_back_white),
                                contentDescription = "leftIcon",
                                modifier = Modifier.padding(start = 20.dp)
                            )
                        }

                        // The weighted spacer takes the width the Row has left, pushing the heart
                        // and share icons to the end. The centred title sits underneath in the
                        // same Box, so these icons are drawn over it.
                        Spacer(Modifier.weight(1F))

                        // Heart
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                        ) {
                            // The current favourite flag and the white tint go to RHeartButton,
                            // which decides what value its click lambda receives.
                            RHeartButton(isFavourite, white) {
                                // Forwards the Boolean from RHeartButton together with this
                                // header's offer id, so the caller can tell which offer to update.
                                onFavouriteButtonClick.invoke(it, id)
                            }
                        }

                        // Share Icon
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                                // Clicks are forwarded with no arguments; the caller must already
                                // know what to share.
                                onShareButtonClick.invoke()
                            }
                        ) {
                            // Chained paddings give 3dp below, 10dp between the heart and this
                            // icon, and a 20dp end inset matching the back arrow's 20dp start
                            // inset. All of them are inside the clickable area.
                            Image(
                                painter = painterResource(id = R.drawable.ic_share),
                                contentDescription = "share",
                                modifier = Modifier.padding(bottom = 3.dp).padding(start = 10.dp).padding(end = 20.dp)
                            )
                        }
                    }
                }
                // The name is cut to two lines with an ellipsis, while location and salary have no
                // line limit. The 40dp bottom padding under the salary sets the space between the
                // text and the panel's rounded bottom edge.
                Column(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title
                    Text(
                        text = name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = title32XXXL,
                        color = white,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 13.dp)
                    )

                    // Address
                    Text(
                        text = location,
                        style = body16S,
                        color = white,
                        modifier = Modifier.padding(bottom = 13.dp)
                    )

                    // Salary
                    Text(
                        text = salary,
                        style = body16S,
                        color = white,
                        modifier = Modifier.padding(bottom = 40.dp)
                    )
                }
            }
        }
    }
}

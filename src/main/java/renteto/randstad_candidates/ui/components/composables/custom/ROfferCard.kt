/*
 * Draws one job offer as a raised white card with rounded corners that reacts to a tap anywhere on
 * it. All content comes straight from the parameters. Inside the card, a header row holds the
 * offer icon and an optional subscribed tag. Below it come the title, the location, and a bottom
 * row pairing the salary range with the published date. The only state kept is a remembered
 * interaction source that carries the card's clicks.
 */
package renteto.randstad_candidates.ui.components.composables.custom

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun ROfferCard(
    offerTitle: String,
    @DrawableRes offerIcon: Int,
    location: String?,
    salaryRange: String,
    publishedDate: String,
    isSubscribed: Boolean = false,
    onOfferClick: () -> Unit,
) {
    // Remember keeps the same interaction source across recompositions, so the clickable modifier
    // is not handed a new one each time the card recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(5.dp)

    // The material Surface supplies the 3.dp elevation shadow and clips to the shared shape.
    // Because clickable sits on the Surface's own modifier, the whole card is the tap target, and
    // indication = null means a tap shows no ripple or highlight before onOfferClick runs.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onOfferClick.invoke()
                }
            ),
        shape = shape,
        color = white,
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is drawn at a fixed 38 by 134 dp box regardless of the drawable's own
                // size, anchored at its top-left corner.
                Image(
                    painter = painterResource(id = offerIcon),
                    contentDescription = "randstadIcon",
                    modifier = Modifier
                        .height(38.dp)
                        .width(134.dp),
                    alignment = Alignment.TopStart
                )
                // The weighted spacer takes all width left after the icon, pushing the tag to the
                // card's right edge. When there is no tag, it simply fills the rest of the row.
                Spacer(modifier = Modifier.weight(1f))
                // isSubscribed defaults to false, so callers that omit it never show the tag.
                if (isSubscribed) {
                    RTag(
                        modifier = Modifier.height(25.dp),
                        text = stringResource(id = R.string.randstad_offers_process_subscribed),
                        elevation = 0.dp,
                        textColor = randstadBlue,
                        textSize = 14.sp,
                        backgroundColor = randstadBlue10,
                        rightIconVisible = false
                    )
                }
            }
            Text(
                text = offerTitle,
                color = randstadDarkBlue100,
                fontSize = 20.sp,
                fontFamily = graphikRegular,
                lineHeight = 30.sp
            )
            // A null location is replaced by an empty string, so this Text is still composed
            // instead of being left out of the column.
            Text(
                text = location ?: "",
                color = randstadDarkBlue100,
                fontSize = 16.sp,
                fontFamily = graphikRegular,
                lineHeight = 25.sp
            )
            Row(
                modifier = Modifier
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives the salary all width the date does not need. A long salary range
                // therefore wraps inside its own column while the date keeps its natural width at
                // the right end.
                Text(
                    text = salaryRange,
                    modifier = Modifier
                        .weight(1f),
                    color = randstadDarkBlue50,
                    fontSize = 16.sp,
                    fontFamily = graphikRegular,
                    lineHeight = 25.sp
                )
                Text(
                    text = publishedDate,
                    color = randstadDarkBlue50,
                    fontSize = 12.sp,
                    fontFamily = graphikRegular,
                    lineHeight = 25.sp
                )
            }
        }
    }
}

/*
 * Draws a fixed-height, tappable card for one offer element, with a title and a count stacked on
 * the left and an icon and a label on the right. All text and the image come from the item's
 * string and drawable resource IDs plus the passed count. The only behaviour is sending taps to
 * onCardClick.
 */
package renteto.randstad_candidates.ui.components.composables.custom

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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import renteto.randstad_candidates.ui.components.enums.RandstadOffersElements
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.title26XXL
import renteto.randstad_candidates.ui.components.theme.title32XXXL
import renteto.randstad_candidates.ui.components.theme.white

/**
 * Holds no state of its own: the caller supplies count and handles clicks, so the number only
 * changes when the caller recomposes with a new value. The caller's modifier comes first in the
 * chain, before the width, height and click settings added below.
 */
@Composable
fun RImageCounterCard(
    modifier: Modifier = Modifier,
    item: RandstadOffersElements,
    count: Int,
    onCardClick: () -> Unit = {}
) {
    val shape = RoundedCornerShape(5.dp)

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(150.dp)
            .clickable(
                indication = null,
                interactionSource = remember {
                    MutableInteractionSource()
                }
            ) { onCardClick() }
        ,
        tonalElevation = 0.dp,
        shadowElevation = 5.dp,
        shape = shape,
        color = white,
        border = null
    ) {
        // The two paddings stack, giving 10dp at the top and 20dp at the bottom. That leaves 120dp
        // of the card's 150dp height for the columns.
        Row(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(top = 10.dp)
            ,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 20.dp)
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 15.dp)
                    ,
                    text = stringResource(id = item.title),
                    fontSize = title26XXL.fontSize,
                    style = title26XXL
                )
                // Because this spacer has a weight, the column stretches to the full available
                // height. The title stays at the top and the count is pushed to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = count.toString(),
                    style = title32XXXL,
                    color = randstadBlue
                )
            }
            // This weighted spacer takes up the free horizontal space, which pushes the right-hand
            // column against the card's end padding.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .padding(end = 20.dp)
            ) {
                // Pushes the icon and label to the bottom of the column, so the label sits level
                // with the bottom of the count on the left.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = item.icon),
                    contentDescription = "icon",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(80.dp)
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The column is as wide as the wider of the 80dp icon and this label. The label is
                // end-aligned, while the icon is centred within that width.
                Text(
                    modifier = Modifier
                        .align(Alignment.End),
                    text = stringResource(id = item.buttonText),
                    style = body16S,
                    color = randstadBlue
                )
            }
        }
    }
}

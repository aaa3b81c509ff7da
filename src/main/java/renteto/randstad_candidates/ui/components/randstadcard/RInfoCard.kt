/*
 * Renders an information card with Jetpack Compose: a title on top, then a row with body text and
 * an optional highlighted line on the left and a fixed-size image on the right. A tap anywhere on
 * the card calls onButtonClicked, so buttonText is only a label and has no click handler of its
 * own. Colors, corner radius and image can be overridden, and the defaults come from the app
 * theme.
 */
package renteto.randstad_candidates.ui.components.randstadcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50

/**
 * title and body are required. image must be a drawable resource id because painterResource loads
 * it. With the default no-op onButtonClicked, the card still takes taps but does nothing.
 */
@Composable
fun RInfoCard(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    image: Int = R.drawable.ic_notifications,
    buttonText: String? = null,
    background: Color = randstadBlue10,
    cornerRadius: Dp = 10.dp,
    titleColor: Color = randstadDarkBlue100,
    bodyColor: Color = randstadDarkBlue50,
    onButtonClicked: () -> Unit = {},
) {
    // remember keeps one interaction source across recompositions, and passing it with indication
    // null drops the ripple while clicks are still handled.
    val source = remember { MutableInteractionSource() }
    Card(
        // The whole card is clickable, without a ripple indication
        modifier = modifier.fillMaxWidth().clickable(
            interactionSource = source,
            indication = null,
            onClick = onButtonClicked
        ),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = background
        )
    ) {
        // Horizontal padding is only on the start side, so the image can reach the card's right
        // edge. The title gets its own 20.dp end padding instead.
        Column(
            modifier = Modifier.padding(vertical = 20.dp).padding(start = 20.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(end = 20.dp),
                color = titleColor,
                style = body18M,
                lineHeight = 30.sp,
            )
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column all the width left after the 133.dp image, so long
                // body text wraps instead of pushing the image out.
                Column(
                    modifier = Modifier.padding(top = 5.dp).weight(1f),
                    verticalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    Text(
                        text = body,
                        color = bodyColor,
                        style = body16S,
                    )
                    // When buttonText is null no child is added, so spacedBy leaves no empty 20.dp
                    // gap below the body.
                    if (buttonText != null)
                        Text(
                            text = buttonText,
                            color = randstadBlue100,
                            style = body16S,
                        )
                }
                // The row aligns its children to the top, but this modifier centers the image
                // vertically against the text column.
                Image(
                    painter = painterResource(id = image),
                    contentDescription = "info",
                    modifier = Modifier.height(90.dp).width(133.dp).align(Alignment.CenterVertically)
                )
            }
        }
    }
}

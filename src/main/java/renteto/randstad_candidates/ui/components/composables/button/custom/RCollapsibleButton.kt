/*
 * Draws a blue rounded button that shows an icon and a label when expanded, and only the icon when
 * collapsed. The caller owns both the expanded state and the click handler. The box animates its
 * size as the content changes between the two states.
 */
package renteto.randstad_candidates.ui.components.composables.button.custom

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RCollapsibleButton(
        modifier: Modifier = Modifier,
        iconDrawable: Int = R.drawable.recommended_hand_up,
        text: String,
        isExpanded: Boolean = true,
        onClick: () -> Unit
) {
    // animateContentSize makes the width change between expanded and collapsed animate instead of
    // jumping, while the height stays fixed at 60dp.
    Box(
            modifier = modifier
                    .background(color = randstadBlue, shape = RoundedCornerShape(5.dp))
                    .height(60.dp)
                    .animateContentSize()
                    .clickable { onClick() },
            contentAlignment = Alignment.Center
    ) {
        Row(
                modifier = Modifier
                        .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Together with the closing spacer, these equal weights split the leftover row width
            // so the icon and label sit centered. When collapsed, neither spacer is added, so the
            // row only wraps the icon.
            if (isExpanded) Spacer(Modifier.weight(1f))
            Icon(
                    painter = painterResource(iconDrawable),
                    contentDescription = "icon button",
                    modifier = Modifier.size(20.dp),
                    tint = white
            )
            // The Text stays composed when collapsed, but with an empty string and no start
            // padding, so it adds no width beside the icon.
            Text(
                    text = if (isExpanded) { text } else { "" },
                    color = white,
                    fontSize = 16.sp,
                    modifier = Modifier.padding(start = if (isExpanded) 10.dp else 0.dp),
                    fontFamily = graphikRegular
            )
            if (isExpanded) Spacer(Modifier.weight(1f))
        }
    }
}

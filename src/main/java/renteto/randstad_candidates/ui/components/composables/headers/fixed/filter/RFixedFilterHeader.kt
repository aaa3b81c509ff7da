/*
 * Draws a fixed top bar whose background, left icon, title and text colour all come from the given
 * subtype, with a filter button hanging over its lower right edge. The outer Box stacks the
 * coloured bar and the button. Taps on the icon and on the button go straight to the caller's
 * lambdas.
 */
package renteto.randstad_candidates.ui.components.composables.headers.fixed.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import renteto.randstad_candidates.ui.components.composables.button.custom.RFilterButton
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.theme.graphikRegular

/**
 * The filterCount string is passed to RFilterButton unchanged, and onFilterButtonClick does
 * nothing unless the caller supplies it.
 */
@Composable
fun RFixedFilterHeader(
    subtype: RToolbarSubtypes,
    filterCount: String,
    onLeftIconClick: () -> Unit,
    onFilterButtonClick: () -> Unit = {}
) {

    // Remembered so the same source survives recomposition; with indication = null, tapping the
    // left icon shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // zIndex(1f) draws this header above siblings that come later in the same parent, so the
    // overhanging button is not covered by them.
    Box(Modifier.fillMaxWidth().zIndex(1f), contentAlignment = Alignment.TopStart) {
        // Background comes before the status-bar padding, so the colour also fills the area behind
        // the status bar; the total height is the inset plus 60dp.
        Box(
            Modifier
                .background(subtype.backgroundColor, RoundedCornerShape(bottomStart = 50.dp))
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(60.dp)
                .fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {

            Row(Modifier.fillMaxSize().padding(horizontal = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = subtype.iconLeft),
                    contentDescription = "leftIcon",
                    modifier = Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = { onLeftIconClick() })
                )
                // weight(1f) gives the title all the width left over, so its text is centred
                // between the icon and the end spacer.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = subtype.collapsedText,
                    color = subtype.textColor,
                    fontSize = 14.sp,
                    fontFamily = graphikRegular,
                    fontStyle = FontStyle.Normal,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.width(20.dp))
            }
        }
        // The offset moves the button 20dp in from the right edge, matching the row padding, and
        // 25dp down, so half of its 50dp hangs below the bar without making the layout taller.
        RFilterButton(
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.BottomEnd)
                .offset(x = (-20).dp, y = (35 - 10).dp),
            count = filterCount,
            onFilterButtonClick = { onFilterButtonClick() }
        )
    }


}

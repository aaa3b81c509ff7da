/*
 * Draws a square, clickable filter button with a plus icon. When the count string parses to a
 * number above zero, it also shows a small round counter badge pinned to the button's top-right
 * corner. RFilterButton stacks both in one Box, so the badge overlaps the button, and it passes
 * the click handler straight to the surface.
 */
package renteto.randstad_candidates.ui.components.composables.button.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import renteto.randstad_candidates.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadBlue20

/**
 * The default modifier shifts the button 15dp down. A caller that passes its own modifier replaces
 * that offset rather than adding to it.
 */
@Composable
fun RFilterButton(
    modifier: Modifier = Modifier.offset(y = 15.dp),
    count: String,
    onFilterButtonClick: () -> Unit = {}
) {
    // The Box takes the size of the padded surface, 5 + 50 + 5 = 60dp square, so the 15dp badge at
    // TopEnd covers the 5dp margin and 10dp of the surface's corner.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Padding is applied before size and clickable, so only the inner 50dp square reacts to
        // taps.
        Surface(
            modifier = Modifier
                .padding(5.dp)
                .size(50.dp)
                .clickable(onClick = onFilterButtonClick),
            shape = RoundedCornerShape(5.dp),
            color = FilterButtonTypes.EMPTY_BLUE.color,
            shadowElevation = 10.dp
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The enum entry's name also serves as the icon's accessibility description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = FilterButtonTypes.EMPTY_BLUE.name,
                    tint = randstadBlue100
                )
            }
        }

        // The counter badge is only shown when there is at least one active filter
        if (count.toInt() > 0) {
            // The badge shows count exactly as given, not the parsed number, so "03" is displayed
            // as "03".
            RFilterCounter(count = count, modifier = Modifier.align(Alignment.TopEnd))
        }
    }
}

/**
 * The badge is a fixed 15dp circle with the count centred in 9sp text.
 */
@Composable
fun RFilterCounter(count: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(randstadBlue20, CircleShape)
            .size(15.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = count, color = randstadBlue100, fontSize = 9.sp)
    }
}

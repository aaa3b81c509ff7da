/*
 * Draws one profile menu entry from a MyRandstadBO: an icon and a label inside a rounded, shadowed
 * surface. A tap only sets a remembered flag. On the next recomposition the flag causes the
 * composable onItemClick to be called with the item, so the caller decides what content a click
 * shows instead of running an event handler.
 */
package renteto.randstad_candidates.ui.components.composables.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RProfileItem(
    item: MyRandstadBO,
    onItemClick: @Composable (MyRandstadBO) -> Unit
) {
    // Passed to clickable together with a null indication, so taps produce no ripple or other
    // visual feedback. It is remembered so the same source survives recomposition.
    val source = remember { MutableInteractionSource() }
    // Remembered flag that starts false. It is only ever set to true here, so nothing in this
    // function removes the click content again.
    val itemClick = remember { mutableStateOf(false) }
    val roundedCornerShape = RoundedCornerShape(5.dp)
    // The same 5.dp value serves as both the vertical outer spacing and the surface's shadow
    // elevation.
    val padding = 5.dp
    val itemClickAction = remember {
        {
            itemClick.value = true
        }
    }

    // Once the item has been clicked, the click content stays composed
    if (itemClick.value) {
        // onItemClick is a composable lambda, so it must be called here during composition rather
        // than from the click callback, which is not a composable scope.
        onItemClick(item)
    }
    Surface(
        modifier = Modifier
            .padding(vertical = padding)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = itemClickAction
            ),
            shape = roundedCornerShape,
            shadowElevation = padding
        ) {
            Row(
                modifier = Modifier
                    .background(white)
                    .height(60.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(id = item.imageResourceId),
                    contentDescription = "profileItem",
                    modifier = Modifier.padding(start = 20.dp)
                )
                Text(
                    text = stringResource(item.stringResourceId ?: 0),
                    color = randstadNavy,
                    fontSize = 18.sp,
                    fontStyle = FontStyle.Normal,
                    fontFamily = graphikRegular,
                    letterSpacing = (-0.6).sp
                )
            }
        }
}

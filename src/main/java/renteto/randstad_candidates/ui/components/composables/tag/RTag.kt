/*
 * Draws a rounded, pill-shaped label: a text with an optional tappable icon on either side. A
 * Surface supplies the background colour, rounded shape and shadow. Inside it, a Row places the
 * left icon, the text and the right icon 10dp apart and centres them vertically. Taps go straight
 * to the caller's two lambdas, which do nothing by default.
 */
package renteto.randstad_candidates.ui.components.composables.tag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.GraphikRegular
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadBlue10

/**
 * Only text is required. By default the right icon is shown and the left one is hidden. The left
 * icon always uses the close-tag drawable, whatever rightIconDrawable is set to.
 */
@Composable
fun RTag(
    modifier: Modifier = Modifier,
    onLeftIconClick: () -> Unit = {},
    onRightIconClick: () -> Unit = {},
    leftIconVisible: Boolean = false,
    rightIconVisible: Boolean = true,
    elevation: Dp = Dp(10f),
    text: String,
    textColor: Color = RandstadBlue,
    textSize: TextUnit = 16.sp,
    backgroundColor: Color = RandstadBlue10,
    @DrawableRes rightIconDrawable: Int = R.drawable.ic_icons_close_tag_light
) {
    // The caller's modifier comes first, so its size limits apply before the fixed 20dp height.
    // fillMaxHeight can then fill at most those 20dp.
    Surface(
        modifier = modifier
            .height(20.dp)
            .fillMaxHeight(),
        shape = RoundedCornerShape(20.dp),
        color = backgroundColor,
        shadowElevation = elevation
    ) {
            // The Row asks for 25dp, but the Surface around it only allows 20dp. The incoming
            // limits cut it down to 20dp.
            Row(
                Modifier
                    .padding(horizontal = 10.dp)
                    .height(25.dp)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (leftIconVisible) {
                    // The button is squeezed to 8dp wide so the tag stays compact. The 1dp top
                    // padding nudges the icon down a little.
                    IconButton(
                        onClick = onLeftIconClick,
                        modifier = Modifier
                            .width(8.dp)
                            .padding(top = 1.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_icons_close_tag_light),
                            contentDescription = "close_icon",
                            modifier = Modifier.width(8.dp)
                        )
                    }
                }
                // Keeps the text centred vertically between the icons.
                Box(modifier = Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = text,
                        color = textColor,
                        fontFamily = GraphikRegular,
                        fontSize = textSize
                    )
                }
                if (rightIconVisible) {
                    // Same 8dp layout as the left icon but with 2dp top padding. The drawable
                    // comes from rightIconDrawable, yet both icons share the content description
                    // "close_icon".
                    IconButton(
                        onClick = onRightIconClick,
                        modifier = Modifier
                            .width(8.dp)
                            .padding(top = 2.dp)
                    ) {
                        Image(
                            painter = painterResource(id = rightIconDrawable),
                            contentDescription = "close_icon",
                            modifier = Modifier.width(8.dp)
                        )
                    }
                }
            }
    }
}

/*
 * Draws a white header with a rounded bottom-left corner holding a background illustration, a
 * profile progress ring beside a title and level line, and a help icon pinned top-right. The
 * isLogged flag decides the content: when true the title is the user name and the level icon and
 * description appear, and when false a fixed string resource is shown with no level row. Taps go
 * back to the caller only through the two callbacks, one wired through the ring and one on the
 * help icon. Children of the outer Box are drawn in order, so later ones paint over the
 * illustration.
 */
package renteto.randstad_candidates.ui.components.composables.headers.fixed.impulse

import android.graphics.Bitmap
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import renteto.randstad_candidates.ui.components.composables.progress.RProfileProgressRing
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RFixedImpulseHeader(
    userName: String,
    imageBitmap: Bitmap?,
    points: Int,
    level: RandstadProfileTypes,
    onProfileIconClick: () -> Unit,
    onRightIconClick: () -> Unit = {},
    isLogged: Boolean
) {
    // Only the bottom-start corner is rounded, and the background below uses this shape, so the
    // white fill follows that curve.
    val shape = RoundedCornerShape(0.dp, 0.dp, 0.dp, 50.dp)
    // Remembered so the same source survives recomposition; it is passed to clickable with no
    // indication, so tapping the help icon shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Background comes before the status-bar inset padding, so white also fills behind the status
    // bar, and the 143dp height applies inside that padding, making the total height 143dp plus
    // the inset.
    Box(
        modifier = Modifier
            .background(color = white, shape = shape)
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(143.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Placed first so the ring, text and help icon draw on top of it, offset 45dp from the
        // start and 25dp from the top.
        Image(
            painter = painterResource(id = es.randstad.empleo.R.drawable.ic_illustration_impulsa_vector),
            contentDescription = "impulse_illustration",
            modifier = Modifier.padding(start = 45.dp, top = 25.dp)
        )
        // fillMaxHeight with bottom alignment pins the ring and text column 25dp above the
        // header's bottom edge, whatever their own heights.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 25.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Box(
                modifier = Modifier.padding(start = 20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The maximum is fixed at 1400 here for every level, so points are always measured
                // against that single scale.
                RProfileProgressRing(
                    bitmap = imageBitmap,
                    points = points,
                    maxPoints = 1400,
                    level = level,
                    onProfileImageClick = { onProfileIconClick() },
                    isLogged = isLogged
                )
            }
            Column(
                modifier = Modifier.padding(bottom = 5.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A logged-out user never sees userName, even when it is non-empty.
                val title = if (isLogged) userName else stringResource(id = es.randstad.empleo.R.string.impulse_bar_component_title)
                // One line with ellipsis, so a long name is cut rather than wrapping past the
                // 143dp height; the end padding keeps it 20dp off the edge.
                Text(
                    text = title,
                    modifier = Modifier.padding(end = 20.dp),
                    color = randstadDarkBlue100,
                    fontSize = 32.sp,
                    fontStyle = FontStyle.Normal,
                    fontFamily = graphikRegular,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The level row reads level.icon and level.description, so it is only composed
                // when those are meant to be shown.
                if (isLogged) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(id = level.icon),
                            contentDescription = "levelIcon",
                            modifier = Modifier
                                .width(15.dp)
                                .height(15.dp)
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            text = level.description,
                            color = randstadDarkBlue100,
                            fontSize = 16.sp,
                            fontStyle = FontStyle.Normal,
                            fontFamily = graphikRegular,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
        // clickable comes before padding, so the tap area includes the 13dp top and 20dp end
        // padding, not just the 20dp icon.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onRightIconClick() }
                )
                .align(Alignment.TopEnd)
                .padding(top = 13.dp, end = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = es.randstad.empleo.R.drawable.icon_help_blue_vector),
                contentDescription = "rightIcon",
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
            )
        }
    }
}

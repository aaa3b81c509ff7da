/*
 * Draws a white header, 178.dp tall below the status bar, with a rounded bottom-left corner. It
 * stacks three things: an illustration, a centered profile block and a help icon in the top-right
 * corner. The profile block shows a progress ring around the user's picture, a one-line title and
 * a level row. isLogged chooses between userName and a localized title, and hides the level icon
 * when signed out. The two click callbacks are passed on unchanged, one through the ring's image
 * click and the other through the help icon's box.
 */
package renteto.randstad_candidates.ui.components.composables.headers.collapsable.impulse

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.progress.RProfileProgressRing
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RCollapsableImpulseHeader(
    userName: String,
    imageBitmap: Bitmap?,
    points: Int,
    level: RandstadProfileTypes,
    onProfileIconClick: () -> Unit,
    onRightIconClick: () -> Unit,
    isLogged: Boolean,
) {
    // Kept with remember so the same source survives recomposition. It goes to clickable with a
    // null indication, so tapping the help icon shows no ripple.
    val source = remember { MutableInteractionSource() }

    val space = 10.dp
    // Modifier order matters here. background comes before the status-bar inset padding, so the
    // white fill also covers the area under the status bar. height is applied after the inset, so
    // the content area is 178.dp and the full box is 178.dp plus the inset.
    Box(
        modifier = Modifier
            .background(white, shape = RoundedCornerShape(bottomStart = 50.dp))
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(178.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {

        // Drawn first, so every later child paints on top of it wherever they overlap.
        Image(
            modifier = Modifier.padding(start = 30.dp, top = 40.dp),
            painter = painterResource(id = R.drawable.ic_illustration_impulsa_vector),
            contentDescription = "impulse_illustration",
        )

        // fillMaxHeight with BottomCenter pins the column to the bottom of the 178.dp area, 15.dp
        // above its lower edge.
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.BottomCenter) {

            Column(
                modifier = Modifier
                    .padding(bottom = 15.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(space),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Box(contentAlignment = Alignment.TopStart) {
                    // The cap passed to the ring is fixed at 1400 whatever the level is; points
                    // and level are passed as received.
                    RProfileProgressRing(
                        modifier = Modifier.size(70.dp),
                        bitmap = imageBitmap,
                        points = points,
                        maxPoints = 1400,
                        level = level,
                        onProfileImageClick = { onProfileIconClick() },
                        isLogged = isLogged
                    )


                }

                // One line with ellipsis cuts a long name short instead of wrapping it, which
                // would push the level row down inside the fixed-height header.
                Text(
                    text = if (isLogged) userName else stringResource(id = R.string.impulse_bar_component_title),
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    color = randstadDarkBlue100,
                    fontSize = 32.sp,
                    fontStyle = FontStyle.Normal,
                    fontFamily = graphikRegular,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The level icon and its 5.dp gap appear only when logged in, so signed-out
                    // users see the text alone.
                    if (isLogged) {
                        Image(
                            modifier = Modifier.size(15.dp),
                            painter = painterResource(id = level.icon),
                            contentDescription = "levelIcon",
                        )

                        Spacer(Modifier.width(5.dp))
                    }
                    // When logged in, the text comes from level.description; otherwise it comes
                    // from a localized string resource.
                    Text(
                        text = if (isLogged) level.description else stringResource(id = R.string.impulse_bar_not_logged) ,
                        color = randstadDarkBlue100,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = graphikRegular,
                        textAlign = TextAlign.Center,
                    )
                }

            }
        }
        // Declared last, so it is drawn above the illustration and the column and gets taps in the
        // top-right corner. clickable comes before padding, so the tap area includes the 13.dp top
        // and 20.dp end padding around the 20.dp icon.
        Box(
            modifier = Modifier
                .clickable(interactionSource = source, indication = null) {
                    onRightIconClick()
                }
                .align(Alignment.TopEnd)
                .padding(top = 13.dp, end = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.icon_help_blue_vector),
                contentDescription = "rightIcon"
            )
        }

    }
}

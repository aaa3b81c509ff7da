/*
 * Draws a candidate's avatar with a circular progress ring over its edge and a points tag at the
 * lower right. The share of points out of maxPoints fills the ring, and level supplies the colours
 * of both the ring and the tag. When isLogged is false, only the clickable avatar is drawn.
 */
package renteto.randstad_candidates.ui.components.composables.progress

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes

@Composable
fun RProfileProgressRing(
    modifier: Modifier = Modifier.width(60.dp).height(60.dp),
    bitmap: Bitmap? = null,
    points: Int,
    maxPoints: Int,
    level: RandstadProfileTypes,
    onProfileImageClick: () -> Unit = {},
    isLogged: Boolean = true
) {
    // Integer division rounds down to a whole percent before the value becomes a fraction. For
    // example, 37 of 120 points gives 3700 / 120 = 30, which becomes 0.30. A maxPoints of 0 throws
    // ArithmeticException, and points above maxPoints give a value over 1.
    val progressValue = (points * 100 / maxPoints).toFloat() / 100
    // Coil loads the given bitmap, or the default avatar drawable when bitmap is null. It crops
    // the image to a circle and shows that same drawable as a placeholder while loading.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(data = bitmap ?: R.drawable.ic_avatar_user_vector)
            .apply(block = fun ImageRequest.Builder.() {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_avatar_user_vector)
            }).build()
    )

    // The source is remembered so it survives recomposition. Paired with a null indication, it
    // makes the avatar clickable without a ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // This fixed 80 by 70 dp box is larger than the default 60 dp avatar, so the tag aligned to
    // its bottom end sits beside and below the ring.
    Box(
        modifier = Modifier
            .height(70.dp)
            .width(80.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The image and the ring receive the same modifier, so they get identical sizes and stack
        // in this box, with the ring drawn on top.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painter,
                contentDescription = "profileImage",
                modifier = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onProfileImageClick
                    )
            )

            if (isLogged) {
                CircularProgressIndicator(
                    progress = { progressValue },
                    modifier = modifier,
                    color = level.backgroundColor,
                    trackColor = level.trackColor,
                    gapSize = (-5).dp
                )
            }
        }

        if (isLogged) {
            // zIndex 1 keeps the tag above the ring where the two overlap. Its colours reuse the
            // level's pair, so the tag matches the ring.
            RTag(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .zIndex(1f),
                rightIconVisible = false,
                elevation = 0.dp,
                text = "${points}pts",
                backgroundColor = level.backgroundColor,
                textColor = level.trackColor,
                textSize = 12.sp
            )
        }

    }
}

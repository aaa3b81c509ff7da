/*
 * Draws a favourite toggle: a 20dp heart that switches between saved and unsaved drawables by
 * isFavourite and is tinted only when unsaved, plus a Lottie heart animation. The click does not
 * keep its own favourite state. It sends the toggled value to the caller, so the icon changes only
 * when the caller passes the new isFavourite back. The animation shows only after a click that
 * turns the favourite on, and the progress effect stops it at its last frame.
 */
package renteto.randstad_candidates.ui.components.composables.button.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50

@Composable
fun RHeartButton(isFavourite: Boolean, lineColor: Color = RandstadDarkBlue50, onFavouriteIconClick: (Boolean) -> Unit) {
    // Stays false until a click, so an item that is already a favourite when first shown draws no
    // animation.
    val isAnimationEnabled = remember {
        mutableStateOf(false)
    }
    // Feeds isPlaying. The click sets it true when turning the favourite on and false when turning
    // it off.
    val lottieRestartAnimation = remember { mutableStateOf(true) }

    // Used together with indication = null below, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.heart))
    val progress by animateLottieCompositionAsState(
        composition.value,
        isPlaying = lottieRestartAnimation.value
    )

    // Play while the animation is at its start, stop once it reaches the end
    LaunchedEffect(key1 = progress, block = {
        if (progress == 0f) {
            lottieRestartAnimation.value = true
        }
        if (progress == 1f) {
            lottieRestartAnimation.value = false
        }
    })

    // Both conditions are needed. After an unfavourite click, the animation disappears once the
    // caller passes isFavourite as false.
    if (isFavourite && isAnimationEnabled.value) {
        LottieAnimation(composition.value, { progress })
    }

    Image(
        painter = painterResource(if (isFavourite) R.drawable.offer_saved_icon else R.drawable.ic_not_fav),
        contentDescription = "favourite",
        modifier = Modifier
            .padding(5.dp)
            .size(20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Each value comes from the current isFavourite. Tapping while false enables and
                // plays the animation and sends true. Tapping while true disables it and sends
                // false.
                isAnimationEnabled.value = !isFavourite
                lottieRestartAnimation.value = !isFavourite
                onFavouriteIconClick(!isFavourite)
            },
        colorFilter = if (!isFavourite) ColorFilter.tint(lineColor) else null
    )
}

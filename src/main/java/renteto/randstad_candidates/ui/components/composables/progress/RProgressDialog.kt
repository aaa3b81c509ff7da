/*
 * Shows a blocking loading overlay: a half-transparent white layer that fills the screen, with a
 * looping Lottie spinner centred on it.
 */
package renteto.randstad_candidates.ui.components.composables.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RProgressDialog() {
    // The composition loads asynchronously from the raw resource and stays null until it is ready,
    // so nothing is drawn at first.
    val progress by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.spinner))
    // IterateForever keeps the spinner looping for as long as the dialog stays composed.
    val progressAnimation by animateLottieCompositionAsState(progress, iterations = LottieConstants.IterateForever)
    val interactionSource = remember { MutableInteractionSource() }
    // The empty clickable with no indication consumes taps, so the content underneath cannot be
    // touched while the overlay is showing.
    Box(
        modifier = Modifier
            .background(color = white.copy(alpha = 0.5f))
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null) {},
        contentAlignment = Alignment.Center
    ) {
        // Progress is passed as a lambda, so the current frame value is read at draw time instead
        // of recomposing on every frame.
        LottieAnimation(
            composition = progress,
            progress = {
                progressAnimation
            }
        )
    }

}

package renteto.randstad_candidates.ui.screens.wizards.videocapture

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import es.randstad.empleo.R

/**
 * Slot content that draws nothing, for composable parameters that need some content.
 */
val emptyLambda: @Composable () -> Unit = {}

val changeCameraIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_video_remove),
        contentDescription = "change camera"
    )
}

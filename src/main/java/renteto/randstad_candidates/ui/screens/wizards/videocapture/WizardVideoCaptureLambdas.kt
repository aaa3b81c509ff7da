/*
 * Shared composable slot content and plain setters for the video-capture wizard's remembered
 * states; the callback classes in this package route their writes through these setters, and each
 * assignment recomposes readers of that state.
 */
package renteto.randstad_candidates.ui.screens.wizards.videocapture

import android.net.Uri

import androidx.camera.video.VideoCapture
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import es.randstad.empleo.R

/**
 * Composable that draws nothing, usable where a slot requires content but none is wanted.
 */
val emptyLambda: @Composable () -> Unit = {}

val changeCameraIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_video_remove),
        contentDescription = "change camera"
    )
}

/**
 * Setters of the screen's remembered states, called by the callback objects of this package.
 */
fun setFileUri(state: MutableState<Uri?>, uri: Uri?) {
    state.value = uri
}

fun setIsCameraInitialized(state: MutableState<Boolean>, isInitialized: Boolean) {
    state.value = isInitialized
}

fun setVideoCapture(state: MutableState<VideoCapture<*>?>, videoCapture: VideoCapture<*>?) {
    state.value = videoCapture
}

/*
 * Wraps a Compose VideoCapture state as a (VideoCapture<*>) -> Unit callback that stores each
 * VideoCapture instance passed to it.
 */
package renteto.randstad_candidates.ui.screens.wizards.videocapture

import androidx.camera.video.VideoCapture
import androidx.compose.runtime.MutableState

class VideoCaptureCallback(private val videoCaptureState: MutableState<VideoCapture<*>?>) :
    (VideoCapture<*>) -> Unit {
    override fun invoke(videoCapture: VideoCapture<*>) {
        setVideoCapture(videoCaptureState, videoCapture)
    }

}

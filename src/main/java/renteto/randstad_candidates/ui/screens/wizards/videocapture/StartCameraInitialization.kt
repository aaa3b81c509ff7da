/*
 * Starts camera setup through VideoUtils and sets the given Compose flag to true once VideoUtils
 * invokes its completion lambda.
 */
package renteto.randstad_candidates.ui.screens.wizards.videocapture

import android.content.Context

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.utils.VideoUtils

fun startCameraInitialization(
    context: Context,
    isCameraInitializedState: MutableState<Boolean>
) {
    VideoUtils.initializeCamera(context) {
        setIsCameraInitialized(isCameraInitializedState, true)
    }
}

/*
 * Turns a Compose Uri state into a callback storing each received video URI.
 */
package renteto.randstad_candidates.ui.screens.wizards.videocapture

import android.net.Uri

import androidx.compose.runtime.MutableState

class FileUriCallback(private val fileUriState: MutableState<Uri?>) : (Uri) -> Unit {
    override fun invoke(videoUri: Uri) {
        setFileUri(fileUriState, videoUri)
    }
}

/*
 * Describes a download as failed, in progress with a progress value, or finished with a nullable
 * Uri.
 */
package renteto.randstad_candidates.model

import android.net.Uri

sealed class DownloadState {
    data object Failed : DownloadState()
    data class Downloading(val progress: Float) : DownloadState()
    data class Finished(val uri: Uri?) : DownloadState()
}

/*
 * Reads one metadata field of a media URI as an integer, and returns the default when the field is
 * absent. GetDuration applies this to the duration, with 0 as the default.
 */
package renteto.randstad_candidates.utils.video

import android.media.MediaMetadataRetriever
import android.net.Uri

object MediaHelper {

    fun GetDuration(uri: Uri) = GetMediaMetadataRetrieverPropertyInteger(uri, MediaMetadataRetriever.METADATA_KEY_DURATION, 0)

    fun GetMediaMetadataRetrieverPropertyInteger(uri: Uri, property: Int, defaultValue: Int): Int {
        var intValue = defaultValue
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(uri.toString())
            val value = mediaMetadataRetriever.extractMetadata(property)
            if (value != null) {
                // Non-numeric text throws here. That error, and any setDataSource failure, reaches
                // the caller after release runs.
                intValue = Integer.parseInt(value)
            }
        } finally {
            mediaMetadataRetriever.release()
        }
        return intValue
    }
}

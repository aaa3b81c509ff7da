/*
 * Relays video compression updates to one listener. Code 305 carries progress, 303 signals
 * completion and 304 signals failure. Updates that arrive before a listener is set are lost.
 */
package renteto.randstad_candidates.repository.receivers

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class VideoCompressReceiver(handler: Handler?) : ResultReceiver(handler) {

    private var videoCompressListener: VideoCompressListener? = null

    fun setVideoCompressListener(listener: VideoCompressListener) {
        videoCompressListener = listener
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        super.onReceiveResult(resultCode, resultData)

        if (resultCode == 305) {
            // getLong returns 0 when the key is missing, and a progress of 0 is never forwarded,
            // so an initial 0 update is skipped.
            val progress = resultData.getLong("VIDEO_COMPRESSION_PROGRESS_DATA_KEY")
            if (progress != 0L) {
                videoCompressListener?.onVideoCompressProgress(progress)
            }
        }

        if (resultCode == 303) {
            videoCompressListener?.onVideoCompressSuccess()
        }

        if (resultCode == 304) {
            videoCompressListener?.onVideoCompressError()
        }
    }
}

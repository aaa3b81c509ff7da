/*
 * Turns image compression results into listener calls. Code 203 with a non-empty path string
 * reports success, and code 204 reports an error.
 */
package renteto.randstad_candidates.repository.receivers

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ImageCompressReceiver(handler: Handler?) : ResultReceiver(handler) {

    private var imageCompressListener: ImageCompressListener? = null

    fun setImageCompressListener(imageCompressListener: ImageCompressListener?) {
        this.imageCompressListener = imageCompressListener
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        // Results that arrive before a listener is set, or without a bundle, are dropped,
        // including 204 errors.
        if (resultData == null || imageCompressListener == null) return

        val imagePathUri = resultData.getString("IMAGE_COMPRESSION_RESULT_DATA_KEY")

        // A 203 with a null or empty path fires neither callback.
        if ((resultCode == 203) &&
            !imagePathUri.isNullOrEmpty()
        ) {
            imageCompressListener?.onImageCompressSuccess(imagePathUri)
        }

        if (resultCode == 204) {
            imageCompressListener?.onImageCompressError()
        }
    }
}

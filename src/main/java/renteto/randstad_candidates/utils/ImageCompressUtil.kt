/*
 * Turns a photo URI into a Base64 JPEG under a byte limit. startCompress loads the bitmap, scales
 * it to fit 1080×1080, and then lowers JPEG quality until the bytes fit. The result pairs code 203
 * with the Base64 data, or 204 with null when loading or compression fails.
 */
package renteto.randstad_candidates.utils

import android.graphics.Bitmap
import android.net.Uri

import java.io.ByteArrayOutputStream

class ImageCompressUtil {
    private var imageUri: Uri? = null
    private var imageMaxSize :Int = -1
    private var imageCompressPercent :Int = -1

    /**
     * imageMaxSize is compared against the JPEG byte count, not the longer Base64 string.
     */
    fun startCompress (photoUri: Uri, imageMaxSize:Int, imageCompressPercent:Int): CompressImageModelResult {
        this.imageUri = photoUri
        this.imageMaxSize = imageMaxSize
        this.imageCompressPercent = imageCompressPercent

        return this.imageUri?.let { uri ->

            val bitmap = ImageUtils.getBitMapFromUri(uri)

            return if(bitmap != null) {
                val scaledBitmap = scaleDownBitmap(bitmap, 1080, 1080)

                // Compress the bitmap to ensure the image size is under the specified limit
                val resizedBase64 = compressToBase64(scaledBitmap, this.imageMaxSize, this.imageCompressPercent) ?: return errorResult()

                CompressImageModelResult(203, resizedBase64)

            }else{
                return errorResult()
            }
        } ?: errorResult()

    }

    /**
     * Never upscales, because the factor is capped at 1. A 4000×3000 bitmap gets min(0.27, 0.36) =
     * 0.27 and becomes 1080×810, keeping its aspect ratio.
     */
    private fun scaleDownBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val widthRatio = maxWidth.toFloat() / bitmap.width
        val heightRatio = maxHeight.toFloat() / bitmap.height
        val scaleFactor = minOf(widthRatio, heightRatio, 1f)

        val scaledWidth = (bitmap.width * scaleFactor).toInt()
        val scaledHeight = (bitmap.height * scaleFactor).toInt()

        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    /**
     * Compresses at least once, then drops quality by 5 while the output is too large and quality
     * is above 10. Starting at 80, it tries 80, 75, … down to 15 (fourteen attempts) before giving
     * up with null.
     */
    private fun compressToBase64(bitmap: Bitmap, maxSize: Int, quality: Int): String? {
        var quality = quality
        var byteArray: ByteArray
        do {
            val byteArrayOutputStream = ByteArrayOutputStream()

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            byteArray = byteArrayOutputStream.toByteArray()
            quality -= 5  // Reduce quality step by step
        } while (byteArray.size > maxSize && quality > 10)

        // If we were able to get it under maxSize, encode to base64
        return if (byteArray.size <= maxSize) {
            android.util.Base64.encodeToString(byteArray, android.util.Base64.NO_WRAP)
        } else {
            // If after maximum compression it's still not under maxSize, return null
            null
        }
    }

    private fun errorResult() : CompressImageModelResult {
        return CompressImageModelResult(204, null)
    }

    /**
     * resultCode is private, so callers read only data, where null signals failure.
     */
    data class CompressImageModelResult(private val resultCode: Int, val data: String?)
}

package renteto.randstad_candidates.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Rect
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.max
import renteto.randstad_candidates.RandstadApplication

/**
 * Bitmap helpers for the photo and document captures: rotating, cropping to the cutout and
 * compressing.
 */
object ImageUtils {
    /**
     * The cutout of the document camera, as fractions of the picture: 88% wide, 25% high,
     * centred. CutOutShape draws the same hole.
     */
    private const val CUTOUT_WIDTH = 0.88f
    private const val CUTOUT_HEIGHT = 0.25f

    fun rotateBitmap(bitmap: Bitmap, rotationDegrees: Int): Bitmap {
        if (rotationDegrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Maps a rect in preview coordinates onto the bitmap. The preview fills its view and is
     * centred (FILL_CENTER), so the bitmap is scaled by the larger ratio and its overflow split
     * between both sides.
     */
    fun adjustCropCoordinates(previewView: PreviewView, bitmap: Bitmap, rect: Rect): android.graphics.Rect {
        val viewWidth = previewView.width.toFloat()
        val viewHeight = previewView.height.toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f) {
            return android.graphics.Rect(0, 0, bitmap.width, bitmap.height)
        }
        val scale = max(viewWidth / bitmap.width, viewHeight / bitmap.height)
        val offsetX = (bitmap.width * scale - viewWidth) / 2f
        val offsetY = (bitmap.height * scale - viewHeight) / 2f
        return android.graphics.Rect(
            ((rect.left + offsetX) / scale).toInt().coerceIn(0, bitmap.width),
            ((rect.top + offsetY) / scale).toInt().coerceIn(0, bitmap.height),
            ((rect.right + offsetX) / scale).toInt().coerceIn(0, bitmap.width),
            ((rect.bottom + offsetY) / scale).toInt().coerceIn(0, bitmap.height)
        )
    }

    /**
     * An empty rect keeps the whole bitmap.
     */
    fun cropBitmap(bitmap: Bitmap, rect: android.graphics.Rect): Bitmap {
        if (rect.width() <= 0 || rect.height() <= 0) return bitmap
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
    }

    /**
     * Crops a document photo to the centred cutout of the camera screen.
     */
    fun cropImage(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val width = (bitmap.width * CUTOUT_WIDTH).toInt()
        val height = (bitmap.height * CUTOUT_HEIGHT).toInt()
        val left = (bitmap.width - width) / 2
        val top = (bitmap.height - height) / 2
        return cropBitmap(bitmap, android.graphics.Rect(left, top, left + width, top + height))
    }

    fun compressBitmapToBytes(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(format, quality, outputStream)
        return outputStream.toByteArray()
    }

    /**
     * Reads an image through the app's content resolver. Null if it can't be opened or decoded.
     */
    fun getBitMapFromUri(uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            RandstadApplication.getContext().contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it)
            }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Recompresses an image as JPEG, lowering the quality from compressPercent in steps of 5
     * until it fits in maxSize bytes. Gives the base64 text, or null if it never fits or the
     * data is no image.
     */
    fun resizeImage(imageData: ByteArray, maxSize: Int, compressPercent: Int): String? {
        val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size) ?: return null
        var quality = compressPercent
        var bytes: ByteArray
        do {
            bytes = compressBitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, quality)
            quality -= 5
        } while (bytes.size > maxSize && quality > 10)
        return if (bytes.size <= maxSize) Base64.encodeToString(bytes, Base64.NO_WRAP) else null
    }
}

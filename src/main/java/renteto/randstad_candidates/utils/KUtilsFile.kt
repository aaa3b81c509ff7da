/*
 * Helpers for files the user picks or produces: they create a timestamped temporary JPEG file,
 * turn content URIs into Base64 text and DocumentDto objects, find file extensions, and stack or
 * save bitmaps. getDocumentData relies on getFileBase64, which reads the stream through the
 * private getBytes extension. The companion functions keep no state of their own.
 */
package renteto.randstad_candidates.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.candidate.DocumentDto

abstract class KUtilsFile : UtilsFiles() {

    companion object {

        /**
         * Returns a one-entry map from the new empty file to the name "IMG_<timestamp>.jpg".
         * createTempFile adds generated characters between the prefix and the suffix, so the file
         * on disk is not named exactly like the map value.
         */
        fun createImageFile(): HashMap<File, String> {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "IMG_$timeStamp"

            val fileName = File.createTempFile(
                imageFileName,
                ".jpg",
                RandstadApplication.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ) to "$imageFileName.jpg"
            return hashMapOf(fileName)
        }

        /**
         * Removes the directory part and only the last extension: "docs/cv.backup.pdf" gives
         * "cv.backup".
         */
        fun removeFileExtension(fileName: String): String =
            File(fileName).nameWithoutExtension

        /**
         * "cv.pdf" gives true, while "cv" and "cv." give false because nothing follows a last dot.
         */
        fun hasFileNameExtension(fileName: String): Boolean =
            fileName.substringAfterLast(".", "").isNotEmpty()

        fun getFileBase64(context: Context, uri: Uri): String? {
            // An IOException while opening or reading is caught, and the function then returns
            // null. The output is Base64 on a single line, with no line breaks.
            try {

                val fis: InputStream? = context.contentResolver.openInputStream(uri)
                val bytes: ByteArray? = fis?.use { it.getBytes() }
                return Base64.encodeToString(bytes, Base64.NO_WRAP)

            } catch (e: IOException) {
                e.message
            }
            return null
        }

        fun getDocumentData(context: Context, uri: Uri): DocumentDto {

            // The use block closes the cursor. If the query returns null, the fallback below still
            // reads the content but with an empty filename.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                // An empty cursor leaves the name null, and that becomes an empty filename.
                val name = if (cursor.moveToFirst()) cursor.getString(nameIndex) else null

                return DocumentDto(
                    filename = name ?: "",
                    file = getFileBase64(context, uri)
                )
            }

            return DocumentDto(
                filename = "",
                file = getFileBase64(context, uri)
            )

        }

        /**
         * Reads 1024-byte chunks until read returns -1, so a 2500-byte stream is copied as 1024,
         * 1024 and 452 bytes. The caller closes the stream.
         */
        private fun InputStream.getBytes(): ByteArray {
            val buffer = ByteArrayOutputStream()
            val data = ByteArray(1024)
            var nRead: Int

            while (this.read(data).also { nRead = it } != -1) {
                buffer.write(data, 0, nRead)
            }

            return buffer.toByteArray()
        }

        fun getFileExtension(uri: Uri, context: Context?): String? {
            val extension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val mime = MimeTypeMap.getSingleton()
                mime.getExtensionFromMimeType(context?.contentResolver?.getType(uri))
            } else {
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(uri.path?.let { File(it) }).toString())
            }
            return extension
        }

        /**
         * Puts the bottom image under the top one. A 100x50 image over an 80x30 image gives
         * 100x80, with the lower image drawn at y=50; pixels that neither image covers stay
         * transparent.
         */
        fun mergeBitmaps(topBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap {
            val width = maxOf(topBitmap.width, bottomBitmap.width)
            val height = topBitmap.height + bottomBitmap.height
            val mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(mergedBitmap)
            canvas.drawBitmap(topBitmap, 0f, 0f, null)
            canvas.drawBitmap(bottomBitmap, 0f, topBitmap.height.toFloat(), null)

            return mergedBitmap
        }

        /**
         * Saves the bitmap as PNG at quality 100 in the shared Pictures collection, named after
         * the current milliseconds. Returns null if the MediaStore insert fails.
         */
        fun bitmapToUri(context: Context, bitmap: Bitmap): Uri? {
            val fileName = "${System.currentTimeMillis()}.png"
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            uri?.let {
                context.contentResolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
            }

            return uri
        }
    }
}

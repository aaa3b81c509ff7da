/*
 * Writes downloaded content into a directory on the device and, when the write succeeds, records a
 * FileProvider content URI on the DocDownloadDto. Each save method first sets the DTO's filePath,
 * and sometimes its mimeType. It then calls getDeviceFile, which refuses a file name that resolves
 * outside that directory, and finally one write helper that copies a response body, decodes Base64
 * text or compresses a bitmap. The DTO is changed in place and also returned; the save methods
 * differ in what they return on failure.
 */
package renteto.randstad_candidates.utils

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.ResponseBody

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DocDownloadDto

/**
 * All members live in the companion object, so callers use UtilsFiles.name without creating an
 * instance.
 */
abstract class UtilsFiles {

    companion object {
        /**
         * Prefixes filePath with the external files directory, fills a blank mimeType from the
         * extension of publicUrl, then streams the body to disk. Returns null when getDeviceFile
         * rejects the name. A failed write still returns the DTO, but without a new fileUri.
         */
        fun saveDownloadFileToDevice(downloadFile: ResponseBody, docDownloadDto: DocDownloadDto, filePath: String): DocDownloadDto? {
            val appDirectory = RandstadApplication.context.getExternalFilesDir(null)

            docDownloadDto.filePath = appDirectory?.absolutePath + filePath
            if (TextUtils.isEmpty(docDownloadDto.mimeType)) {
                docDownloadDto.mimeType = getMimeTypeFromFileName(docDownloadDto.publicUrl)
            }

            try {
                val file: File = getDeviceFile(docDownloadDto)
                if (writeDownloadToDevice(file, downloadFile)) {
                    docDownloadDto.fileUri =
                        FileProvider.getUriForFile(
                            RandstadApplication.context,
                            "utils.RandstadFileProvider",
                            file)
                }
            } catch (ioException: IOException) {
                ioException.message
                return null
            }
            return docDownloadDto
        }

        /**
         * As above, for a picture: the bitmap is written as a JPEG. A null bitmap, or a name
         * outside the app's directory, returns null.
         */
        fun saveDownloadFileToDevice(bitmap: Bitmap?, docDownloadDto: DocDownloadDto, filePath: String): DocDownloadDto? {
            if (bitmap == null) return null
            docDownloadDto.filePath = RandstadApplication.context.getExternalFilesDir(null)?.absolutePath + filePath
            try {
                val file: File = getDeviceFile(docDownloadDto)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                docDownloadDto.fileUri = FileProvider.getUriForFile(RandstadApplication.context, "utils.RandstadFileProvider", file)
            } catch (ioException: IOException) {
                return null
            }
            return docDownloadDto
        }

        /**
         * Copies the stream into the file and closes both; a failed read or write throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeFileToDevice(file: File, inputStream: InputStream?) {
            // A null stream is skipped, so the file is neither created nor truncated.
            inputStream?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        }

        /**
         * Returns null when MimeTypeMap knows no type for the extension taken from the URL.
         */
        private fun getMimeTypeFromFileName(url: String): String? {
            val fileExtension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
            return if (fileExtension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            } else null
        }

        /**
         * Both paths are made canonical before the containment check, which resolves ".." and
         * symbolic links. For example, a fileName of "../x.pdf" under "/ext/docs" resolves to
         * "/ext/x.pdf" and throws. Parent directories are created only after the check passes.
         */
        fun getDeviceFile(docDownloadDto: DocDownloadDto): File {
            val baseDir = File(docDownloadDto.filePath + File.separator).canonicalFile
            val file = File(docDownloadDto.filePath + File.separator + docDownloadDto.fileName)
            if (!isInsideDirectory(baseDir, file.canonicalFile)) {
                throw IOException("File name resolves outside of the target directory")
            }
            file.parentFile.mkdirs()
            return file
        }

        private fun isInsideDirectory(baseDir: File, file: File): Boolean {
            val basePath = baseDir.path
            // The trailing separator stops a sibling such as "/ext/docs2/a" from matching the base
            // "/ext/docs". The length test rejects a path equal to the directory itself.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            return file.path.startsWith(prefix) && file.path.length > prefix.length
        }

        /**
         * Returns false for null text, for text that Base64.decode rejects with
         * IllegalArgumentException, or when the write fails.
         */
        fun writeDownloadToDevice(downloadFile: File, mediaBase64: String?): Boolean {

            return try {
                val decodedMedia = Base64.decode(mediaBase64 ?: return false, Base64.NO_WRAP)

                val file = FileOutputStream(downloadFile)

                file.use { it.write(decodedMedia) }

                true
            } catch (ioException: IOException) {
                ioException.message
                false
            } catch (illegalArgumentException: IllegalArgumentException) {
                illegalArgumentException.message
                false
            }

        }


        /**
         * Uses filePath as given, without the external directory prefix that the other save
         * methods add, and writes publicUrl, decoded as Base64, into the file. Always returns the
         * same DTO: a rejected name is only printed, and a failed decode leaves fileUri unchanged.
         */
        fun saveDocumentToDevice(filePath: String?, docDownloadDto: DocDownloadDto): DocDownloadDto = docDownloadDto.apply {
            this.filePath = filePath
            if (TextUtils.isEmpty(this.mimeType)) {
                this.mimeType = getMimeTypeFromFileName(this.publicUrl)
            }
            try {
                val file = getDeviceFile(this)
                if (writeDownloadToDevice(file, this.publicUrl)) {
                    this.fileUri = FileProvider.getUriForFile(
                        RandstadApplication.context,
                        "utils.RandstadFileProvider",
                        file
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Copies in 4096-byte chunks until read returns -1, then returns true. Any IOException
         * while opening or copying returns false, and the caller cannot tell how much was written.
         */
        fun writeDownloadToDevice(file: File, downloadFile: ResponseBody): Boolean {
            try {
                val inputStream = downloadFile.byteStream()

                inputStream.use {
                    val fileOutputStream = FileOutputStream(file)

                    fileOutputStream.use {
                        val fileReader = ByteArray(4096)
                        downloadFile.contentLength()
                        while (true) {
                            val read = inputStream.read(fileReader)
                            if (read == -1) {
                                fileOutputStream.flush()
                                inputStream.close()
                                fileOutputStream.close()
                                break
                            }
                            fileOutputStream.write(fileReader, 0, read)
                        }
                    }
                }
                return true
            } catch (ioException: IOException) {
                ioException.message
                return false
            }
        }
    }

}

/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports the fraction sent after
 * each chunk.
 */
package renteto.randstad_candidates.utils

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class ProgressRequestBody(private val file: File, private val mediaType: MediaType, private val progressListener: ((Float) -> Unit)?) : RequestBody() {

  override fun contentType(): MediaType {
    return mediaType
  }

  override fun contentLength(): Long {
    return file.length()
  }

  @Throws(IOException::class)
  override fun writeTo(sink: BufferedSink) {
    var uploaded = 0L
    val inputStream = FileInputStream(file)
    try {
      val buffer = ByteArray(2048)
      while (true) {
        val read = inputStream.read(buffer)
        if (read == -1) {
          break
        }
        sink.write(buffer, 0, read)
        uploaded += read
        // Progress is the bytes sent so far divided by the file length, so a 5000-byte file
        // reports about 0.41, 0.82 and then 1.0. An empty file ends the loop at once and reports
        // nothing.
        val progress = uploaded.toFloat() / contentLength()
        progressListener?.invoke(progress)
      }
    } finally {
      // Closing in finally releases the file even when a sink write throws.
      inputStream.close()
    }
  }
}

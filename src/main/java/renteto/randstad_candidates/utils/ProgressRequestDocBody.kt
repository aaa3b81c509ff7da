/*
 * Wraps another request body, reusing its content type and length, and reports upload progress
 * while the wrapped body writes. writeTo puts a CountingSink around the real sink and buffers it,
 * lets the wrapped body write into it, then flushes. CountingSink forwards each write in slices of
 * at most 2048 bytes and reports the cumulative fraction after each slice.
 */
package renteto.randstad_candidates.utils

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

open class ProgressRequestDocBody(private val requestBody: RequestBody, private val onUploadProgress: (Float) -> Unit) : RequestBody() {
  private var isComplete = false

  override fun contentType() = requestBody.contentType()

  override fun contentLength() = requestBody.contentLength()

  override fun writeTo(sink: BufferedSink) {
    // The flush pushes the buffered bytes through CountingSink before writeTo returns; without it,
    // the last bytes might not be counted or sent.
    CountingSink(sink) { onUploadProgress(it) }.buffer().also(requestBody::writeTo).apply(BufferedSink::flush)
  }

  protected inner class CountingSink(delegate: Sink, private val onUploadProgress: (Float) -> Unit) : ForwardingSink(delegate) {

    private var bytesWritten = 0L
    private val bufferSize = 2048L

    override fun write(source: Buffer, byteCount: Long) {
      var remainingBytes = byteCount
      while (remainingBytes > 0) {
        val bytesToWrite = remainingBytes.coerceAtMost(bufferSize)
        // Forward the write call to the underlying delegate for transmission.
        super.write(source, bytesToWrite)
        bytesWritten += bytesToWrite
        remainingBytes -= bytesToWrite
        // With a 3000-byte body, one 3000-byte write goes out as 2048 bytes and then 952 bytes,
        // reporting about 0.68 and then 1.0.
        val progress = (bytesWritten.toDouble() / contentLength()).toFloat()
        // isComplete belongs to the outer body, so once exactly 1.0 has been reported, later
        // writes, including a second writeTo, report nothing.
        if (!isComplete) {
          onUploadProgress(progress)
          if (progress == 1F) {
            isComplete = true
          }
        }
      }
    }
  }
}

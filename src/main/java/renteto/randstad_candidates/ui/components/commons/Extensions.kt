/*
 * Stateless helpers for Compose screens: a shimmer modifier, conversion of Spanned text to
 * AnnotatedString, list reordering, activity lookup, and file copying between content uris, the
 * cache and the download folder. The helpers share no mutable state. FILE_PROVIDER is read only by
 * saveFile, which turns the written file into a content uri. Each extension has a plain twin
 * renamed with @JvmName, so it can be called as a function.
 */
package renteto.randstad_candidates.ui.components.commons

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import renteto.randstad_candidates.model.DownloadState
import renteto.randstad_candidates.ui.components.theme.randstadGrey30
import renteto.randstad_candidates.ui.components.theme.randstadGrey70

/**
 * Helpers for the Compose screens. Each one can be imported as an extension
 * (Extensions.Companion.x) or called on Extensions with the receiver as first argument.
 */
class Extensions {

  companion object {

    /**
     * Authority passed to FileProvider.getUriForFile. It must match a provider declared for the
     * app, or getUriForFile throws, and saveFile's catch turns that into Failed.
     */
    private const val FILE_PROVIDER = "utils.RandstadFileProvider"

    /**
     * A light grey band that sweeps across the element while its content loads.
     */
    fun Modifier.shimmerEffect(): Modifier = composed {
      // Laid-out width in pixels. It is 0 until the first layout, so the gradient starts with zero
      // length.
      var width by remember { mutableStateOf(0f) }
      val transition = rememberInfiniteTransition(label = "shimmer")
      // The offset runs linearly from -2 to 2 each second, then restarts. The light centre sits at
      // (offset + 0.5) × width, so it is over the element only while the offset is between -0.5
      // and 0.5, about 250 ms of each cycle.
      val startOffsetX by transition.animateFloat(
        initialValue = -2f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset"
      )
      // onGloballyPositioned, chained after background, stores the measured width. The state
      // change redraws the gradient at the element's real size.
      background(
        Brush.linearGradient(
          colors = listOf(randstadGrey70, randstadGrey30, randstadGrey70),
          start = Offset(startOffsetX * width, 0f),
          end = Offset(startOffsetX * width + width, 0f)
        )
      ).onGloballyPositioned { width = it.size.width.toFloat() }
    }

    /**
     * Without a distinct JVM name, this and the extension would both compile to
     * shimmerEffect(Modifier) on the companion and clash.
     */
    @JvmName("shimmerEffectOf")
    fun shimmerEffect(modifier: Modifier): Modifier = modifier.shimmerEffect()

    /**
     * Only a lowercase first character changes, titlecased in the default locale: "élan" becomes
     * "Élan", while "1a" and "" come back unchanged.
     */
    fun String.capitalizeFirstLetter(): String =
      replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * Renamed for the same JVM clash as shimmerEffectOf.
     */
    @JvmName("capitalizeFirstLetterOf")
    fun capitalizeFirstLetter(text: String): String = text.capitalizeFirstLetter()

    /**
     * Keeps the bold, italic, underline, colour and link spans of HTML text.
     */
    fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
      // Inside buildAnnotatedString, this refers to the builder, so the Spanned is captured under
      // its own name.
      val spanned = this@toAnnotatedString
      // The plain text goes in first, so span offsets from the Spanned apply unchanged to the
      // builder's text.
      append(spanned.toString())
      // Requesting Any collects every span. Kinds not matched below are dropped.
      spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // A StyleSpan with another style, such as NORMAL, adds nothing.
        when (span) {
          is StyleSpan -> when (span.style) {
            Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
            Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
            Typeface.BOLD_ITALIC ->
              addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
          }
          is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
          is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
          is URLSpan -> {
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            // The URL annotation spans the same range as the underline, so a click offset can be
            // mapped back to span.url through the "URL" tag.
            addStringAnnotation("URL", span.url, start, end)
          }
        }
      }
    }

    /**
     * Moves the element at from to the position to; an index outside the list changes nothing.
     */
    fun <T> MutableList<T>.moveElement(from: Int, to: Int) {
      // Example: in [a, b, c], moveElement(0, 2) gives [b, c, a], while moveElement(0, 3) changes
      // nothing because 3 is not an index.
      if (from in indices && to in indices) {
        // removeAt runs first, so to indexes the shortened list. to stays valid there because it
        // was below the old size.
        add(to, removeAt(from))
      }
    }

    /**
     * Walks through nested ContextWrapper bases until it reaches an Activity. A chain ending in a
     * context that is neither returns null.
     */
    fun Context.getActivity(): Activity? = when (this) {
      is Activity -> this
      is ContextWrapper -> baseContext.getActivity()
      else -> null
    }

    /**
     * Renamed for the same JVM clash as shimmerEffectOf.
     */
    @JvmName("getActivityOf")
    fun getActivity(context: Context): Activity? = context.getActivity()

    /**
     * Writes the body to fileName in the app's download folder, telling the progress from 0 to 1
     * and then the file's content uri. Null when there is no such folder.
     */
    fun saveFile(body: ResponseBody, context: Context, fileName: String): Flow<DownloadState>? {
      // Returns null without reading body when external storage is unavailable.
      val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
      val file = File(dir, fileName)
      // Nothing runs until the flow is collected. flowOn moves the copy to the IO dispatcher, and
      // catch turns any exception from the copy or getUriForFile into one Failed.
      return flow {
        // contentLength is -1 when the length is unknown. No progress is emitted then until the
        // final 1.
        val total = body.contentLength()
        var written = 0L
        body.byteStream().use { input ->
          file.outputStream().use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var read = input.read(buffer)
            // read returns -1 at the end of the stream, which ends the loop.
            while (read >= 0) {
              output.write(buffer, 0, read)
              written += read
              // Example: with total 1000 and reads of 400 and 600 bytes, the flow emits 0.4 and
              // then 1.0.
              if (total > 0) emit(DownloadState.Downloading(written.toFloat() / total))
              read = input.read(buffer)
            }
          }
        }
        // Emitted even when the length was unknown, so a collector sees 1 before Finished.
        emit(DownloadState.Downloading(1f))
        emit(DownloadState.Finished(FileProvider.getUriForFile(context, FILE_PROVIDER, file)))
      }.catch { emit(DownloadState.Failed) }.flowOn(Dispatchers.IO)
    }

    /**
     * Copies the content behind uri into a file of the cache folder, under its display name.
     */
    fun getFileFromUri(uri: Uri, context: Context): File? {
      // The name comes from the provider's DISPLAY_NAME, or else from the uri's last path segment.
      // With neither, the function returns null.
      val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        ?: uri.lastPathSegment?.substringAfterLast('/')
        ?: return null
      // Cutting at the last slash again keeps the file directly in cacheDir: "docs/cv.pdf" becomes
      // cacheDir/cv.pdf.
      val file = File(context.cacheDir, name.substringAfterLast('/'))
      // Only a File object exists at this point, so a null stream leaves nothing on disk.
      val input = context.contentResolver.openInputStream(uri) ?: return null
      // Overwrites any cache file of the same name. Both streams close even when copying throws,
      // and the exception propagates.
      input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
      return file
    }

    /**
     * Copies the content behind uri to the file path of destination, making its folders.
     */
    fun copyFile(uri: Uri, context: Context, destination: Uri) {
      // Only the path of destination is used and its scheme is ignored. A uri with no path does
      // nothing.
      val file = File(destination.path ?: return)
      file.parentFile?.mkdirs()
      // If the provider gives no stream, nothing is written and the destination file is not
      // created.
      context.contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
      }
    }
  }
}

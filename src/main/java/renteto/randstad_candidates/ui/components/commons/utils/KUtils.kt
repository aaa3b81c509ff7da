/*
 * Groups the app's helpers for a Compose UI: a modifier that hides content but keeps its space,
 * Spanish-locale date formatting and parsing, document viewing and URL building, phone prefix
 * loading from an asset, digit masking, and file naming. Most methods stand alone. The one shared
 * state is the dateFormat field, which getCalendarFromDate falls back to and which
 * getProfileDatePickerMonthAndYearFormated relies on when it parses a date back into a Calendar.
 */
package renteto.randstad_candidates.ui.components.commons.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import es.randstad.empleo.R
import java.io.File
import java.net.URLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.ui.components.commons.model.PhonePrefixDto
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.utils.KUtilsDate

object KUtils {

  private val LOCALE_DEFAULT = Locale("es", "ES")

  /**
   * Fallback yyyy-MM-dd parser for getCalendarFromDate when the caller passes no format; every
   * such call shares this one instance.
   */
  private var dateFormat: SimpleDateFormat? = SimpleDateFormat("yyyy-MM-dd", LOCALE_DEFAULT)

  /**
   * When visible is false the content is still measured and keeps its size, but it is never drawn.
   */
  fun Modifier.visible(visible: Boolean): Modifier = if (visible) {
    this
  } else {
    this.then(Invisible)
  }

  private object Invisible : LayoutModifier {
    override fun MeasureScope.measure(
      measurable: Measurable,
      constraints: Constraints
    ): MeasureResult {
      val placeable = measurable.measure(constraints)

      // The placement block never places the placeable, so the child takes up layout space but
      // does not show.
      return layout(placeable.width, placeable.height) {
        // nothing to draw
      }
    }
  }

  fun getStringFromDateWithFormat(format: String, date: Date): String {
    val sdf = SimpleDateFormat(format, LOCALE_DEFAULT)
    return sdf.format(date)
  }

  /**
   * Formats the day in the device zone and then parses that text as UTC, so a local 23:30 becomes
   * 00:00 UTC of the same calendar day. A null parse falls back to the current time.
   */
  fun getUTCDate(date: Date): Date {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val datatmp = sdf.format(date)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.parse(datatmp) ?: Date()
  }

  fun getSupportedDocList(docTypes: Array<RandstadDocumentTypes>): String {
    var supportedDocList = docTypes.joinToString(separator = ", ") { it.extension }
    // With extensions pdf, jpg and png the joined text "pdf, jpg, png" becomes "pdf, jpg y png". A
    // single type has no comma and is returned as it is.
    if (docTypes.size != 1) {
      val beforeLastComa = supportedDocList.substring(0, supportedDocList.lastIndexOf(","))
      val afterLastComa = supportedDocList.substring(supportedDocList.lastIndexOf(", ")).replace(", ", " y ")
      supportedDocList = "$beforeLastComa$afterLastComa"
    }
    return supportedDocList
  }

  fun createImageFile(
    context: Context,
    filename: String = "acreditacion.jpg"
  ): File {
    // If there is no external files directory, the parent is null and the File is just the bare
    // filename.
    val extFilesDirAbsPath = context.getExternalFilesDir(null)?.absolutePath
    return File(extFilesDirAbsPath, filename)
  }

  fun showDoc(uri: Uri, context: Context) {
    val mIntent = Intent(Intent.ACTION_VIEW)
    mIntent.setDataAndType(uri, "${context.contentResolver.getType(uri)}")
    // Lets the app chosen in the chooser read the content URI it is handed.
    mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    ContextCompat.startActivity(
      context,
      Intent.createChooser(
        mIntent,
        context.getString(R.string.document_picker_open_file_text)
      ),
      null
    )
  }

  fun showDocFromTarget(target: Intent, context: Context) {
    context.startActivity(
      Intent.createChooser(
        target,
        context.getString(R.string.document_picker_open_file_text)
      )
    )
  }

  fun getFileBO(documentId: String, token: String, filename: String): RandstadFileBO {

    // Builds host, candidate id, document id and token into one URL. It is used both as the Uri
    // and as the raw string.
    val uriString = ApiClient.host("https://api.candidates.example/talent/myprofile/") +
      "${RandstadApplication.candidateId}" +
      "/documentation/$documentId" +
      "?token=$token"

    // The MIME type is guessed from the filename's extension and may be null for an unknown
    // extension.
    val file = RandstadFileBO(
      filename,
      "",
      Uri.parse(uriString),
      uriString,
      URLConnection.getFileNameMap().getContentTypeFor(filename),
      documentId
    )
    return file
  }

  fun getCountriesFromAsset(context: Context): List<PhonePrefixDto> {
    // Reads the whole asset, closes it, and lets Gson map the JSON array to PhonePrefixDto.
    val jsonString = context.assets.open("countryNumbers.json").bufferedReader()
      .use { it.readText() }

    val json = Gson()
    return json.fromJson(
      jsonString,
      Array<PhonePrefixDto>::class.java
    ).asList()
  }

  /**
   * Keeps up to length digits and lays them over the pattern: '#' takes the next digit and other
   * characters are copied. "612345678" with "### ## ## ##" gives "612 34 56 78", and "6123" gives
   * "612 3".
   */
  fun applyTextPattern(input: String, pattern: String, length: Int): String {
    val digitsOnly = input.filter { it.isDigit() }
    val limitedInput = digitsOnly.take(length) // limitamos la longitud de entrada

    val mask = StringBuilder()
    var inputIndex = 0

    // A pattern of a single '#' just returns the digits without any mask.
    if (pattern == "#") return limitedInput

    pattern.forEach {
      // Acts as a continue: once the digits run out, the pattern's remaining characters, literals
      // included, are skipped.
      if (inputIndex >= limitedInput.length) return@forEach
      if (it == '#') {
        mask.append(limitedInput[inputIndex])
        inputIndex++
      } else {
        mask.append(it)
      }
    }

    return mask.toString()
  }

  fun getProfileDatePickerMonthAndYearFormated(dateSelected: Date): String {
    val local = LOCALE_DEFAULT
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", local)

    // Round-trips through the API format into a Calendar and yields the Spanish month name, then
    // "de", then the year. A ParseException gives an empty string.
    return try {
      val inDateApiString = apiDateFormat.format(dateSelected)
      val calendar = getCalendarFromDate(inDateApiString, null)
      val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, local)
      val year = calendar.get(Calendar.YEAR)
      "$month de $year"
    } catch (parseException: ParseException) {
      ""
    }
  }

  @Throws(ParseException::class)
  fun getCalendarFromDate(inDate: String, format: SimpleDateFormat?): Calendar {
    val cal = Calendar.getInstance()
    val dateFormat = format ?: dateFormat
    // If no parser is available, the calendar keeps the current time.
    dateFormat?.parse(inDate)?.let { dateParsed ->
      cal.time = dateParsed
    }
    return cal
  }

  fun getPayrollDocumentName(payrollDate: String, extension: String?): String {
    val documentName =
      StringBuilder().append("nomina_").append(KUtilsDate.getMonthYearAndTimestampFormatted(payrollDate))
        .append(".")
        .append(extension)

    return documentName.toString()
  }

  fun getIRPFDocumentName(extension: String?): String {
    val documentName =
      StringBuilder().append("certificado_irpf_").append(System.currentTimeMillis())
        .append(".").append(extension)

    return documentName.toString()
  }

  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  fun isKeyboardVisible(): Boolean {
    return WindowInsets.isImeVisible
  }

  fun getFormattedTime(seconds: Int): String {
    val min = seconds / 60
    val sec = seconds % 60
    // The minutes and seconds are zero-padded and the "/02:00" suffix is fixed, so 75 gives
    // "01:15/02:00".
    return String.format("%02d:%02d/02:00", min, sec)
  }
}

/*
 * Models one worker clock record. Gson fills the raw date, clock_in and clock_out strings, and the
 * computed properties parse them with the received pattern and turn them into Spanish display
 * text. Setters and updateTimes go the other way: they format Date values with the sent pattern
 * back into those strings. status depends only on which clock strings are filled, and the display
 * getters fall back to "sin informar" or an empty string.
 */
package renteto.randstad_candidates.model.profile.checkin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.profile.checkin.CheckInStatusTypes

@Parcelize
class CheckInDetailDto(
  @SerializedName("WorkerClockId")
  var workerClockId: Int = -1,
  @SerializedName("clock_in")
  var clockIn: String? = null,
  @SerializedName("clock_out")
  var clockOut: String? = null,
  @SerializedName("date")
  var date: String? = null
) : Parcelable {
  /**
   * Both formatters are transient and ignored on parcel, so neither Gson nor Parcelize writes
   * them. Incoming strings are parsed with this pattern.
   */
  @IgnoredOnParcel
  @Transient
  private val dateReceivedFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("es", "ES"))

  @IgnoredOnParcel
  @Transient
  private
  /**
   * Every setter here writes with this pattern, so once a Date is assigned the backing string ends
   * in the literal ".000Z".
   */
  val dateSentFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale("es", "ES"))

  /**
   * parse throws ParseException, which Kotlin leaves unchecked, when date does not start with the
   * received pattern. A value stored by the setter still parses, because DateFormat.parse(String)
   * stops after the matched prefix.
   */
  @IgnoredOnParcel
  var checkInDate: Date
    get() = dateReceivedFormat.parse(this.date)
    set(value) {
      date = dateSentFormat.format(value)
    }

  /**
   * A missing or empty clock_in gives NOT_INFORMED even when clock_out is set; only two non-empty
   * strings give INFORMED.
   */
  val status: CheckInStatusTypes get() =
    when {
      clockIn.isNullOrEmpty() -> CheckInStatusTypes.NOT_INFORMED
      clockOut.isNullOrEmpty() -> CheckInStatusTypes.PENDING
      else -> CheckInStatusTypes.INFORMED
    }

  /**
   * A null clockIn shows "sin informar", while an empty one yields an empty string from
   * getTimeFormatted.
   */
  @IgnoredOnParcel
  val checkInTimeString: String
    get() = this.clockIn?.let { getTimeFormatted(it) } ?: "sin informar"

  @IgnoredOnParcel
  val checkOutTimeString: String
    get() = this.clockOut?.let { getTimeFormatted(it) } ?: "sin informar"

  /**
   * The backing value is never read; each access rebuilds the text from date, for example "<day
   * name> 5/03/<year>", where the month is zero-padded and the day is not. A ParseException yields
   * an empty string.
   */
  @Transient
  var dateFormatted: String = ""
    get() {
      return try {
        val dateCalendar = getDateCalendar(date)
        val dayNumberFormatted = dateCalendar.get(Calendar.DAY_OF_MONTH)
        val calendarMonth = String.format("%02d", dateCalendar.get(Calendar.MONTH) + 1)

        "${getDayName(dateCalendar)} $dayNumberFormatted/${calendarMonth}/${dateCalendar.get(Calendar.YEAR)}"
      } catch (exception: ParseException) {
        ""
      }
    }

  /**
   * A null date gives null; otherwise the long form comes from getLongFormatDate.
   */
  @Transient
  var dateFormattedLong: String? = ""
    get() = this.date?.let { getLongFormatDate(it) }

  /**
   * A null string maps to null in both directions; any other value goes through the received
   * pattern when read and the sent pattern when written.
   */
  var clockInDate: Date?
    get() = if (clockIn != null) dateReceivedFormat.parse(clockIn) else null
    set(date) {
      clockIn = date?.let { dateSentFormat.format(it) }
    }

  var clockOutDate: Date?
    get() = if (clockOut != null) dateReceivedFormat.parse(clockOut) else null
    set(date) {
      clockOut = date?.let { dateSentFormat.format(it) }
    }

  /**
   * Parses through UtilsDate with its hours pattern and prints kk:mm. An empty input returns an
   * empty string, and a parse failure returns "sin informar".
   */
  private fun getTimeFormatted(time: String): String {
    return if (time.isNotEmpty()) {
      try {
        val timeFormat = SimpleDateFormat("kk:mm", Locale("es", "ES"))
        val calendar = UtilsDate.getCalendarFromDate(time, UtilsDate.dateFormatHours)
        val date = calendar.time
        // "kk" prints midnight as 24
        timeFormat.format(date).replace("24:", "00:")
      } catch (exception: ParseException) {
        return "sin informar"
      }
    } else {
      ""
    }
  }

  /**
   * Sets the check-in day last, after both timestamps. A null or blank checkOutTime clears
   * clockOut rather than keeping the old value.
   */
  fun updateTimes(checkInDate: Date, checkInTime: String, checkOutDate: Date, checkOutTime: String?) {

    clockInDate = updateDate(checkInDate, checkInTime)
    clockOutDate = checkOutTime?.ifBlank { null }?.let { updateDate(checkOutDate, it) }
    date = dateSentFormat.format(checkInDate)
  }

  /**
   * Hours come from the first two characters and minutes from the last two, so "09:30" gives 9 and
   * 30; seconds keep their value from date. Non-digit pairs throw NumberFormatException.
   */
  private fun updateDate(date: Date, hour: String): Date {
    val workClockInCalendar = Calendar.getInstance().also { it.time = date }
    workClockInCalendar.set(Calendar.HOUR_OF_DAY, hour.take(2).toInt())
    workClockInCalendar.set(Calendar.MINUTE, hour.takeLast(2).toInt())

    return workClockInCalendar.time
  }

  /**
   * A null string is passed to UtilsDate as empty, with a null pattern.
   */
  private fun getDateCalendar(dateToTransform: String?): Calendar {
    return UtilsDate.getCalendarFromDate(dateToTransform ?: "", null)
  }

  private fun getDayName(calendar: Calendar): String {
    return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale("es", "ES"))
  }

  private fun getLongFormatDate(dateToTransform: String): String {
    return try {
      val dateCalendar = getDateCalendar(dateToTransform)
      val dayFormatted = dateCalendar.get(Calendar.DAY_OF_MONTH)
      // The month name uses the device locale and is lowercased, while the day name is always
      // Spanish.
      val monthFormatted = dateCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())?.lowercase(Locale.ROOT)

      "${getDayName(dateCalendar)} $dayFormatted de $monthFormatted de ${dateCalendar.get(Calendar.YEAR)}"
    } catch (exception: ParseException) {
      exception.message

      ""
    }
  }

  /**
   * Joins "salida <day name> <day> a las " with the formatted time; each part falls back on its
   * own when parsing fails.
   */
  @IgnoredOnParcel
  val checkOutLongTimeString: String
    get() = if (clockOut != null) {
      getDifferentExitDateFormat(clockOut!!) + getTimeFormatted(clockOut!!)
    } else "sin informar"

  private fun getDifferentExitDateFormat(dateToTransform: String): String {
    return try {
      val dateCalendar = getDateCalendar(dateToTransform)
      val dayFormatted = dateCalendar.get(Calendar.DAY_OF_MONTH)

      "salida ${getDayName(dateCalendar)} $dayFormatted a las "
    } catch (exception: ParseException) {
      exception.message

      ""
    }
  }
}

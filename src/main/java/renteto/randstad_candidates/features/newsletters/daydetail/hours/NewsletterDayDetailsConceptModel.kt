/*
 * Holds one concept row of a day's detail and formats its worker hours for display. When
 * conceptUseID equals the HOURS code, the value is shown as "hh:mm h."; otherwise it is shown as a
 * decimal with a comma. It is Parcelable, writing and reading fields in constructor order, and
 * isVisible is not written, so it comes back as true after unparcelling.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hours

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import renteto.randstad_candidates.utils.enumerables.ConceptHoursType

data class NewsletterDayDetailsConceptModel(
  val title: String,
  var workerHours: Float,
  val clientHours: Float,
  var conceptUseID: String,
  var maxConceptAmount: Float,
  val conceptID: String,
  var customerPrice : Float,
) : Parcelable {

  var isVisible = true

  /**
   * For example, 7.5 with the HOURS code gives "07:30 h."; with any other code it gives "7,50".
   */
  fun getHoursFormatted(): String =
    if (conceptUseID == ConceptHoursType.HOURS.code.toString()) {
      String.format("%02d", convertConceptToHour()) + ":" + String.format("%02d", convertConceptToMinutes()) + " h."
    } else {
      String.format("%.2f", workerHours).replace(".", ",")
    }

  /**
   * Whole hours, plus one when the seconds round the minutes up to 60. For 1.9999: minutes 59,
   * seconds 59, 59/30 = 1, and (59+1)/60 = 1, so the hour becomes 2.
   */
  private fun convertConceptToHour(): Int =
    workerHours.toInt() + ((60 * workerHours).toInt() % 60 + (3600 * workerHours).toInt() % 60 / 30) / 60

  /**
   * Seconds of 30 or more add one minute on the calendar, which wraps 59 to 0. This matches the
   * carry in convertConceptToHour, so 1.9999 gives "02:00".
   */
  private fun convertConceptToMinutes(): Int {
    var cal = GregorianCalendar()
    val minutes = (60 * workerHours).toInt() % 60
    val secs = (3600 * workerHours).toInt() % 60
    cal.time = Date(0, 0, 0, workerHours.toInt(), minutes, secs)
    val roundSecs = cal.get(Calendar.SECOND) / 30 // round to nearest
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    cal.add(Calendar.MINUTE, roundSecs)
    return cal.get(Calendar.MINUTE)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order must match createFromParcel exactly, or fields get swapped.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeFloat(workerHours)
    out.writeFloat(clientHours)
    out.writeString(conceptUseID)

    out.writeFloat(maxConceptAmount)
    out.writeString(conceptID)
    out.writeFloat(customerPrice)
  }

  companion object CREATOR : Parcelable.Creator<NewsletterDayDetailsConceptModel> {
    /**
     * The !! throws if a null string was read.
     */
    override fun createFromParcel(`in`: Parcel): NewsletterDayDetailsConceptModel {
      return NewsletterDayDetailsConceptModel(
        `in`.readString()!!,
        `in`.readFloat(),
        `in`.readFloat(),
        `in`.readString()!!,
        `in`.readFloat(),
        `in`.readString()!!,
        `in`.readFloat(),
      )
    }

    override fun newArray(size: Int): Array<NewsletterDayDetailsConceptModel?> {
      return arrayOfNulls(size)
    }
  }
}

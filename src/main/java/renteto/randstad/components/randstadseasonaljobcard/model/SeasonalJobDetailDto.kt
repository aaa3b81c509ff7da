/*
 * Holds one seasonal job's details for the job card and turns its dates into Spanish display text.
 * The date getters read the private startDate, endDate and expirationDate fields and are
 * recomputed against the current clock on every access, so their results change over time. equals
 * and hashCode compare every constructor field. The object moves between components as a Parcel:
 * writeToParcel writes the fields in constructor order and CREATOR reads them back in that same
 * order, so the two must always be changed together.
 */
package renteto.randstad.components.randstadseasonaljobcard.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import renteto.randstad.components.enums.RandstadSeasonalJobStates

class SeasonalJobDetailDto(
  val id: Long,
  val state: RandstadSeasonalJobStates,
  val jobName: String,
  private val companyId: Long,
  val companyName: String,
  private val startDate: Date,
  private val endDate: Date,
  private val expirationDate: Date?,
  val salary: String,
  val address: String,
  val schedule: String,
  val consultantEmail: String,
  val mobilePhone: String,
  val clientName: String,
  private val orderLineId: Long
) : Parcelable {
  /**
   * Fixed Spanish (Spain) locale, so month names come out in Spanish whatever the device language
   * is; with the "MMMM" pattern this gives the full month name.
   */
  private val locale = Locale("es", "ES")
  private val dateFormat = "MMMM"

  /**
   * False when no expiration date is set; otherwise true once the expiration instant is earlier
   * than the moment of the call.
   */
  val isExpired
    get() = expirationDate?.before(Date()) ?: false

  val startDay
    get() = getDayAndMonthFromDate(startDate)

  val endDay
    get() = getDayAndMonthFromDate(endDate)

  /**
   * With no expiration date this falls back to the current date, so it shows today's day and month
   * instead of an empty value; expirationHour uses the same fallback.
   */
  val expirationDay
    get() = getDayAndMonthFromDate(expirationDate ?: Date())

  /**
   * Formats the expiration's time on a 24-hour clock in the device's default time zone,
   * zero-padded: 9:05 in the evening becomes "21:05h".
   */
  val expirationHour
    get() = Calendar.getInstance().let {
      it.time = expirationDate ?: Date()
      String.format("%02d:%02dh", it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE))
    }

  // True when less than an hour remains before expiration (or no expiration date is set)
  val expiresSoon
    get() = (expirationDate?.let { it.time - Date().time } ?: 0L) <= 1000 * 60 * 60

  /**
   * Builds the day of month, unpadded, followed by the Spanish month name; the 5th of March gives
   * "5 de marzo". A new Calendar and SimpleDateFormat are made on each call, so no formatter state
   * is shared between calls.
   */
  private fun getDayAndMonthFromDate(date: Date): String =
    Calendar.getInstance().let {
      it.time = date
      val text = SimpleDateFormat(dateFormat, locale).format(it.time)
      "${it.get(Calendar.DAY_OF_MONTH)} de $text"
    }

  /**
   * Compares all fifteen constructor fields, including the private ones; the derived getters are
   * not compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SeasonalJobDetailDto) return false

    if (id != other.id) return false
    if (state != other.state) return false
    if (jobName != other.jobName) return false
    if (companyId != other.companyId) return false
    if (companyName != other.companyName) return false
    if (startDate != other.startDate) return false
    if (endDate != other.endDate) return false
    if (expirationDate != other.expirationDate) return false
    if (salary != other.salary) return false
    if (address != other.address) return false
    if (schedule != other.schedule) return false
    if (consultantEmail != other.consultantEmail) return false
    if (mobilePhone != other.mobilePhone) return false
    if (clientName != other.clientName) return false
    if (orderLineId != other.orderLineId) return false

    return true
  }

  /**
   * Combines the same fields as equals with the usual 31 multiplier, so equal objects get equal
   * hashes; a null expiration date contributes 0.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + jobName.hashCode()
    result = 31 * result + companyId.hashCode()
    result = 31 * result + companyName.hashCode()
    result = 31 * result + startDate.hashCode()
    result = 31 * result + endDate.hashCode()
    result = 31 * result + (expirationDate?.hashCode() ?: 0)
    result = 31 * result + salary.hashCode()
    result = 31 * result + address.hashCode()
    result = 31 * result + schedule.hashCode()
    result = 31 * result + consultantEmail.hashCode()
    result = 31 * result + mobilePhone.hashCode()
    result = 31 * result + clientName.hashCode()
    result = 31 * result + orderLineId.hashCode()
    return result
  }

  override fun toString(): String =
    "SeasonalJobDetailDto(" +
      "id=$id, " +
      "state=$state, " +
      "jobName=$jobName, " +
      "companyId=$companyId, " +
      "companyName=$companyName, " +
      "startDate=$startDate, " +
      "endDate=$endDate, " +
      "expirationDate=$expirationDate, " +
      "salary=$salary, " +
      "address=$address, " +
      "schedule=$schedule, " +
      "consultantEmail=$consultantEmail, " +
      "mobilePhone=$mobilePhone, " +
      "clientName=$clientName, " +
      "orderLineId=$orderLineId" +
      ")"

  override fun describeContents(): Int = 0

  /**
   * The state is stored by its enum name and the dates as serializable objects. The order of
   * writes here is the order createFromParcel reads, so adding or moving a field needs the same
   * change in both places.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(id)
    out.writeString(state.name)
    out.writeString(jobName)
    out.writeLong(companyId)
    out.writeString(companyName)
    out.writeSerializable(startDate)
    out.writeSerializable(endDate)
    out.writeSerializable(expirationDate)
    out.writeString(salary)
    out.writeString(address)
    out.writeString(schedule)
    out.writeString(consultantEmail)
    out.writeString(mobilePhone)
    out.writeString(clientName)
    out.writeLong(orderLineId)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<SeasonalJobDetailDto> {
      // Reads in exactly the order writeToParcel wrote. The !! assertions throw if a string comes
      // back null, and valueOf throws if the stored name no longer matches a
      // RandstadSeasonalJobStates constant; only the expiration date may be null.
      override fun createFromParcel(`in`: Parcel): SeasonalJobDetailDto =
        SeasonalJobDetailDto(
          `in`.readLong(),
          RandstadSeasonalJobStates.valueOf(`in`.readString()!!),
          `in`.readString()!!,
          `in`.readLong(),
          `in`.readString()!!,
          `in`.readSerializable() as Date,
          `in`.readSerializable() as Date,
          `in`.readSerializable() as Date?,
          `in`.readString()!!,
          `in`.readString()!!,
          `in`.readString()!!,
          `in`.readString()!!,
          `in`.readString()!!,
          `in`.readString()!!,
          `in`.readLong()
        )

      override fun newArray(size: Int): Array<SeasonalJobDetailDto?> = arrayOfNulls(size)
    }
  }
}

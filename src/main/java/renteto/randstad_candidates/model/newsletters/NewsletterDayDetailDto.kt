/*
 * Holds one timesheet day as received through Gson (the JSON names are in the annotations) and
 * passes it between Android components as a Parcelable. A secondary constructor builds it from the
 * local day-worked model. writeToParcel and the nested Creator must keep exactly the same field
 * order, because a parcel holds no field names. Adding, removing or reordering a property means
 * changing the constructor, the writer and the reader together. The companion CREATOR hands the
 * Creator to the Parcel framework.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel

/**
 * controlLockDate is the only var property, so it is the only one that can change after
 * construction. signActiveChk and isDisabled are Longs rather than Booleans, so they are parcelled
 * as longs.
 */
data class NewsletterDayDetailDto(@SerializedName("KbTimesheetId") val kbTimesheetID: Long,
                                  @SerializedName("DateLine") val dateLine: String,
                                  @SerializedName("Comments") val comment: String?,
                                  @SerializedName("DayName") val dayName: String?,
                                  @SerializedName("WorkerName") val workerName: String?,
                                  @SerializedName("ClientName") val clientName: String,
                                  @SerializedName("ClientCenterName") val clientCenterName: String?,
                                  @SerializedName("ContractId") val contractID: Long,
                                  @SerializedName("State") val state: NewsletterDayDetailStateDto?,
                                  @SerializedName("Concepts") val concepts: List<NewsletterDayDetailConceptDto>,
                                  @SerializedName("HolidayChk") val holidayChk: Boolean,
                                  @SerializedName("AbsenceChk") val absenceChk: Boolean,
                                  @SerializedName("ClientCenterAtiveChk") val clientCenterAtiveChk: Boolean,
                                  @SerializedName("BegHour1") val begHour1: String?,
                                  @SerializedName("BegHourCalculated1") val begHourCalculated1: String?,
                                  @SerializedName("BegHourReal1") val begHourReal1: String?,
                                  @SerializedName("EndHour1") val endHour1: String?,
                                  @SerializedName("EndHourCalculated1") val endHourCalculated1: String?,
                                  @SerializedName("EndHourReal1") val endHourReal1: String?,
                                  @SerializedName("PartialTimeChk") val partialTimeChk: Boolean,
                                  @SerializedName("ProrateHolidaysChk") val prorateHolidaysChk: Boolean,
                                  @SerializedName("BreakHour") val breakHour: String?,
                                  @SerializedName("ShiftChk") val shiftChk: Boolean,
                                  @SerializedName("ClientId") val clientID: Long,
                                  @SerializedName("ClientCenterId") val clientCenterID: Long,
                                  @SerializedName("SignActiveChk") val signActiveChk: Long,
                                  @SerializedName("SignActiveDate") val signActiveDate: String?,
                                  @SerializedName("IsDisabled") val isDisabled: Long,
                                  @SerializedName("ControlLockDate") var controlLockDate: String?,
                                  @SerializedName("WorkedWorkerChk") val workedWorkerChk: Boolean,
                                  @SerializedName("WorkedClientChk") val workedClientChk: Boolean,
                                  @SerializedName("AbsenceType") val absenceType: NewsletterAbsenceTypes?) : Parcelable {

  // Comment and absenceType are always null when built from the local model. The three begin-hour
  // fields all take checkin and the three end-hour fields all take checkout. The local state's
  // statusId is widened to Long for the state DTO.
  constructor(newsletterDayWorked: NewsletterDayDetailLocalModel.NewsletterDayWorked) : this(
      newsletterDayWorked.timeSheetId,
      newsletterDayWorked.date,
      null,
      newsletterDayWorked.dayNameForService,
      newsletterDayWorked.workerName,
      newsletterDayWorked.clientName,
      newsletterDayWorked.clientCenterName,
      newsletterDayWorked.contractID,
      newsletterDayWorked.state?.let { NewsletterDayDetailStateDto(it.description, it.statusId.toLong()) },
      newsletterDayWorked.dtoConcepts,
      newsletterDayWorked.holidayCheck,
      newsletterDayWorked.absenceChk,
      newsletterDayWorked.clientCenterActiveCheck,
      newsletterDayWorked.checkin,
      newsletterDayWorked.checkin,
      newsletterDayWorked.checkin,
      newsletterDayWorked.checkout,
      newsletterDayWorked.checkout,
      newsletterDayWorked.checkout,
      newsletterDayWorked.partialTimeChk,
      newsletterDayWorked.prorateHolidaysChk,
      if (newsletterDayWorked.breakHour != "0000") {
        // Any value other than "0000" is kept as is, so "0030" stays "0030".
        newsletterDayWorked.breakHour
      } else {
        // "0000" becomes null, so the DTO carries no break hour instead of a zero-length break.
        null
      },
      newsletterDayWorked.shiftChk,
      newsletterDayWorked.clientID,
      newsletterDayWorked.clientCenterID,
      newsletterDayWorked.signActiveChk,
      newsletterDayWorked.signActiveDate,
      newsletterDayWorked.isDisabled,
      newsletterDayWorked.controlLockDate,
      newsletterDayWorked.workedWorkerChk,
      newsletterDayWorked.workedClientChk,
      null)

  // Fields are written in primary-constructor order. writeString accepts null for the nullable
  // strings without an extra flag.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(kbTimesheetID)
    out.writeString(dateLine)
    out.writeString(comment)
    out.writeString(dayName)
    out.writeString(workerName)
    out.writeString(clientName)
    out.writeString(clientCenterName)
    out.writeLong(contractID)
    // Nullable parcelables are preceded by a 0/1 presence flag
    if (state == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The state writes its own fields right after the presence flag, so the reader must call the
      // state's creator at the same point.
      state.writeToParcel(out, flags)
    }
    // The reader uses this count to rebuild the list. An empty list writes only 0 and no concepts
    // follow.
    out.writeInt(concepts.size)
    for (concept in concepts) {
      concept.writeToParcel(out, flags)
    }
    // Booleans are stored as an int of 1 or 0. The reader treats any nonzero int as true.
    out.writeInt(if (holidayChk) 1 else 0)
    out.writeInt(if (absenceChk) 1 else 0)
    out.writeInt(if (clientCenterAtiveChk) 1 else 0)
    out.writeString(begHour1)
    out.writeString(begHourCalculated1)
    out.writeString(begHourReal1)
    out.writeString(endHour1)
    out.writeString(endHourCalculated1)
    out.writeString(endHourReal1)
    out.writeInt(if (partialTimeChk) 1 else 0)
    out.writeInt(if (prorateHolidaysChk) 1 else 0)
    out.writeString(breakHour)
    out.writeInt(if (shiftChk) 1 else 0)
    out.writeLong(clientID)
    out.writeLong(clientCenterID)
    // signActiveChk is written as a long, not through the 1/0 boolean encoding, to match its Long
    // type.
    out.writeLong(signActiveChk)
    out.writeString(signActiveDate)
    out.writeLong(isDisabled)
    out.writeString(controlLockDate)
    out.writeInt(if (workedWorkerChk) 1 else 0)
    out.writeInt(if (workedClientChk) 1 else 0)
    // absenceType uses the same 0/1 presence flag as state, and it is the last value in the
    // parcel.
    if (absenceType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      absenceType.writeToParcel(out, flags)
    }
  }

  // 0 means the parcel holds no special objects such as file descriptors.
  override fun describeContents() = 0

  class Creator : Parcelable.Creator<NewsletterDayDetailDto> {
    /**
     * Kotlin evaluates arguments left to right, so each read lines up with the matching write in
     * writeToParcel. The !! on dateLine and clientName throws a NullPointerException if either was
     * written as null. List(n) runs its lambda n times in index order, which keeps the concepts in
     * their original sequence.
     */
    override fun createFromParcel(parcel: Parcel) =
        NewsletterDayDetailDto(parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else NewsletterDayDetailStateDto.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { NewsletterDayDetailConceptDto.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else NewsletterAbsenceTypes.CREATOR.createFromParcel(parcel))

    /**
     * Returns an array of the requested size with every slot null, for the framework to fill.
     */
    override fun newArray(size: Int) = arrayOfNulls<NewsletterDayDetailDto?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewsletterDayDetailDto> = Creator()
  }

}

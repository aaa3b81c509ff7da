/*
 * Describes one worker absence: type and subtype ids, a date range, a company, and an optional
 * accident date, birth date and movement list. Gson parses it from JSON, and components pass it as
 * a Parcelable. Nested movements are written into the same parcel by their own writeToParcel and
 * read back through their CREATOR.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterAbsencesDto(
        @SerializedName("WorkerId") val workerID: Long,
        @SerializedName("AbsenceTypeId") val absenceTypeID: Long,
        @SerializedName("AbsenceSubTypeId") val absenceSubTypeID: Long,
        @SerializedName("BegDate") val begDate: String,
        @SerializedName("EndDate") val endDate: String,
        @SerializedName("CompanyId") val companyId: String,
        @SerializedName("AccidentDate") val accidentDate: String? = null,
        @SerializedName("BirthDate") val birthDate: String? = null,
        @SerializedName("AbsenceMovs") val absenceMovs: List<NewsletterAbsenceMovsDto>? = null) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeLong(workerID)
    writeLong(absenceTypeID)
    writeLong(absenceSubTypeID)
    writeString(begDate)
    writeString(endDate)
    writeString(companyId)
    writeString(accidentDate)
    writeString(birthDate)
    // presence flag, then size and each entry
    if (absenceMovs == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(absenceMovs.size)
      // Entries carry no length of their own, so the reader must read exactly size entries in this
      // order.
      absenceMovs.forEach { it.writeToParcel(this, flags) }
    }
  }

  class Creator : Parcelable.Creator<NewsletterAbsencesDto> {
    /**
     * Arguments are evaluated left to right, in the order of the writes. For two movements the
     * parcel holds 1, then 2, then two entries. A null list leaves only 0 and no size.
     */
    override fun createFromParcel(parcel: Parcel) = NewsletterAbsencesDto(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else List(parcel.readInt()) { NewsletterAbsenceMovsDto.CREATOR.createFromParcel(parcel) })
    override fun newArray(size: Int): Array<NewsletterAbsencesDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<NewsletterAbsencesDto> = Creator()
  }

}

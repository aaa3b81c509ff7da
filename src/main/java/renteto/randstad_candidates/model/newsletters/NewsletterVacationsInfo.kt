/*
 * Holds a record of a year, several day counts, a holiday type id and description, and a contract
 * sequence number, with each field read from the JSON key named in @SerializedName. The record is
 * flattened into an Android Parcel and rebuilt from it, and writeToParcel and
 * CREATOR.createFromParcel must visit the eight fields in the same order because a Parcel carries
 * no field names.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterVacationsInfo(
    @SerializedName("ContingentYear") val contingentYear: Int,
    @SerializedName("DaysCurrentYear") val daysCurrentYear: Int,
    @SerializedName("DaysCurrentYearUsed") val daysCurrentYearUsed: Int,
    @SerializedName("HolidayTypeId") val holidayTypeID: String,
    @SerializedName("HolidayTypeDescription") val holidayTypeDescription: String,
    @SerializedName("TotalDays") val totalDays: Int,
    @SerializedName("DaysAdditional") val daysAdditional: Int,
    @SerializedName("WorkContractSeq") val workContractSeq: Int
) : Parcelable {

    /**
     * Writes six Ints and two Strings in constructor order. Adding, removing or reordering a field
     * here without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contingentYear)
        out.writeInt(daysCurrentYear)
        out.writeInt(daysCurrentYearUsed)
        out.writeString(holidayTypeID)
        out.writeString(holidayTypeDescription)
        out.writeInt(totalDays)
        out.writeInt(daysAdditional)
        out.writeInt(workContractSeq)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NewsletterVacationsInfo> {
        /**
         * Reads the values back in the order writeToParcel wrote them. The !! on each readString
         * throws a NullPointerException if the Parcel holds null at that position.
         */
        override fun createFromParcel(parcel: Parcel) = NewsletterVacationsInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<NewsletterVacationsInfo?>(size)
    }
}

/*
 * Holds one festive day from JSON: its date, its description and an autonomy id, all as strings.
 * It is a data class, so it gets value equality and copy. Parcelable support writes the three
 * strings in declaration order, and CREATOR passes the parcel to the private constructor, which
 * reads them back in that order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterHolidaysDto(
    @SerializedName("FestiveDate")
    val holidaysDate: String,
    @SerializedName("FestiveDescription")
    val holidaysDesc: String,
    @SerializedName("AutonomyId")
    val autonomy: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(holidaysDate)
        writeString(holidaysDesc)
        writeString(autonomy)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NewsletterHolidaysDto> {
            override fun createFromParcel(parcel: Parcel) = NewsletterHolidaysDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NewsletterHolidaysDto>(size)
        }
    }

    /**
     * The !! never fails on a parcel made by writeToParcel, because all three properties are
     * non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

}

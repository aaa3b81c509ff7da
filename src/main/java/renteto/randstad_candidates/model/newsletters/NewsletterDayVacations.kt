/*
 * Holds a day count, a result code and a message that Gson maps from JSON, and makes them
 * Parcelable. writeToParcel writes the three values in declaration order, and CREATOR hands the
 * parcel to the private constructor, which reads them back in that same order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterDayVacations(
    @SerializedName("Days")
    val days: Int,
    @SerializedName("Result")
    val result: Int,
    @SerializedName("Message")
    val message: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(days)
        writeInt(result)
        writeString(message)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NewsletterDayVacations> {
            override fun createFromParcel(parcel: Parcel) = NewsletterDayVacations(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NewsletterDayVacations>(size)
        }
    }

    /**
     * The reads must match the write order exactly: int, int, string. The !! can only fail on a
     * parcel that holds null at that position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

}

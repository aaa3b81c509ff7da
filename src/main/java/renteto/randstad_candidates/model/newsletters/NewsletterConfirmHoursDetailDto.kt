/*
 * Wraps two non-null strings that Gson maps from the DateLine and ControlLockDate JSON keys, and
 * makes them Parcelable. Both are kept as raw strings, with no date parsing done here.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterConfirmHoursDetailDto(
    @SerializedName("DateLine")
    val dateLine: String,
    @SerializedName("ControlLockDate")
    val controlLockDate: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateLine)
        out.writeString(controlLockDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterConfirmHoursDetailDto> = object : Parcelable.Creator<NewsletterConfirmHoursDetailDto> {
            override fun createFromParcel(parcel: Parcel): NewsletterConfirmHoursDetailDto {
                // The order must match writeToParcel, with dateLine first and then
                // controlLockDate; !! throws if either was written as null.
                return NewsletterConfirmHoursDetailDto(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsletterConfirmHoursDetailDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries a day's status id and description, either of which may be null, for JSON and Parcel
 * transport.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterDayDetailStateDto(
    @SerializedName("Description") val description: String?,
    @SerializedName("StatusId") val statusID: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(description)
            // A leading 0 marks a missing status id, 1 a present one
            if (statusID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(statusID)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsletterDayDetailStateDto> {

        override fun createFromParcel(parcel: Parcel): NewsletterDayDetailStateDto {
            with(parcel) {
                // Kotlin evaluates arguments left to right, so the description is read first, then
                // the marker, and then the long only when the marker is non-zero; a marker of 0
                // gives a null id and reads nothing further.
                return NewsletterDayDetailStateDto(readString(), if (readInt() == 0) null else readLong())
            }
        }

        override fun newArray(size: Int): Array<NewsletterDayDetailStateDto?> {
            return arrayOfNulls(size)
        }
    }
}

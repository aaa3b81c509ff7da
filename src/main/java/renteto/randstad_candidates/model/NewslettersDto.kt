/*
 * Wraps one Boolean, taken from the JSON key sheets and exposed as newsletters, and makes it
 * Parcelable.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class NewslettersDto(@SerializedName("sheets") var newsletters: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Creator<NewslettersDto> = object : Creator<NewslettersDto> {
            override fun createFromParcel(parcel: Parcel): NewslettersDto {
                return NewslettersDto(parcel.readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<NewslettersDto>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value is written as 1 or 0. createFromParcel reads any nonzero int back as true, so
        // the round trip keeps the value.
        parcel.writeInt(if (newsletters) 1 else 0)
    }
}

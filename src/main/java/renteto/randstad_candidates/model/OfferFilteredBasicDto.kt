/*
 * A filter option with a name, a job count and an identifier. Gson maps it from JSON, and it is
 * Parcelable so it can be passed inside a Parcel.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferFilteredBasicDto(
        @SerializedName("name")
        var name: String,
        @SerializedName("jobCount")
        var jobCount: Int,
        @SerializedName("identifier")
        var identifier: Int
) : Parcelable {
        override fun describeContents() = 0

        /**
         * A Parcel stores values by position only, so this write order (name, jobCount,
         * identifier) must match the reads in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                this.writeString(name)
                this.writeInt(jobCount)
                this.writeInt(identifier)
                Unit
        }

        class Creator : Parcelable.Creator<OfferFilteredBasicDto> {
                override fun newArray(size: Int) = arrayOfNulls<OfferFilteredBasicDto?>(size)
                /**
                 * Reads the name and then two ints in write order. If the two readInt calls were
                 * swapped, jobCount and identifier would be exchanged without any error.
                 */
                override fun createFromParcel(parcel: Parcel) = OfferFilteredBasicDto(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt()
                )
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<OfferFilteredBasicDto> = OfferFilteredBasicDto.Creator()
        }
}

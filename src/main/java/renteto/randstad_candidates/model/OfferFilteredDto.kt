/*
 * A filter option with a name, a job count, an identifier and a maximum and minimum value. Gson
 * maps it from JSON, and it is Parcelable.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferFilteredDto(
        @SerializedName("name")
        var name: String,
        @SerializedName("jobCount")
        var jobCount: Int,
        @SerializedName("identifier")
        var identifier: Int,
        @SerializedName("maxValue")
        var maxValue: Int,
        @SerializedName("minValue")
        var minValue: Int
) : Parcelable {
        override fun describeContents() = 0

        /**
         * maxValue is written before minValue. createFromParcel passes the four ints by position
         * to the constructor, whose order is jobCount, identifier, maxValue, minValue, so both
         * sides line up.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                this.writeString(name)
                this.writeInt(jobCount)
                this.writeInt(identifier)
                this.writeInt(maxValue)
                this.writeInt(minValue)
                Unit
        }

        class Creator : Parcelable.Creator<OfferFilteredDto> {
                /**
                 * Returns an array of nulls of the requested size for the Parcelable framework to
                 * fill.
                 */
                override fun newArray(size: Int) = arrayOfNulls<OfferFilteredDto?>(size)
                /**
                 * The Parcel holds these four ints without labels. For written values 10, 3, 50
                 * and 5, the reads give jobCount 10, identifier 3, maxValue 50 and minValue 5 only
                 * because the order matches.
                 */
                override fun createFromParcel(parcel: Parcel) = OfferFilteredDto(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                )
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<OfferFilteredDto> = OfferFilteredDto.Creator()
        }
}

/*
 * Records which course sources are available, using the Prl, campus and randstad flags from JSON,
 * and sends them through Parcels as three 0/1 ints. createFromParcel rebuilds the data class by
 * position, so the read order, the write order and the constructor order must all be isPrl,
 * isCampus, isRandstad.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoursesAvailabilityDto(
    @SerializedName("Prl") var isPrl: Boolean = false,
    @SerializedName("campus") var isCampus: Boolean = false,
    @SerializedName("randstad") var isRandstad: Boolean = false
) : Parcelable {

    /**
     * Returns true when at least one flag is set. With all three false, as in the defaults, it
     * returns false.
     */
    fun hasCourses() = isCampus || isPrl || isRandstad

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isPrl) 1 else 0)
        out.writeInt(if (isCampus) 1 else 0)
        out.writeInt(if (isRandstad) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoursesAvailabilityDto> {
            override fun createFromParcel(parcel: Parcel) =
                CoursesAvailabilityDto(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<CoursesAvailabilityDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}

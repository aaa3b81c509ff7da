/*
 * Holds one CV section's item count and a flag saying the candidate has none. It is parceled as
 * two ints, the flag first as 0 or 1 and then the count, and the Parcel constructor reads them
 * back in that order. ProfileCvModelResponseDto embeds it inline in its own parcel.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProfileCvSectionCountModelDto(
    @SerializedName("doesntHave")
    var doesntHave: Boolean = false,

    @SerializedName("count")
    var count: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt((if (doesntHave) 1 else 0))
        out.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileCvSectionCountModelDto> {
        override fun createFromParcel(parcel: Parcel): ProfileCvSectionCountModelDto {
            return ProfileCvSectionCountModelDto(parcel)
        }

        override fun newArray(size: Int): Array<ProfileCvSectionCountModelDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any nonzero first int becomes true. The second int is taken as the count without checks, so
     * negative values pass through.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    )
}

/*
 * Carries one string setting and one flag through a Parcel, written as a string and then an int.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

class SecurityDto(
    val spar: String = "",
    val offersJWT: Boolean = true
    ): Parcelable {

    /**
     * The !! holds because writeToParcel only ever writes the non-null spar; any nonzero int reads
     * back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(spar)
        writeInt(if (offersJWT) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecurityDto> {
            override fun createFromParcel(parcel: Parcel) = SecurityDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SecurityDto?>(size)
        }
    }
}

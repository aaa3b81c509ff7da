/*
 * Wraps one string setting in a Parcelable whose Parcel form is just that string, with no flag or
 * prefix before it.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

class UrlsDto(
    val docSignMaintenance: String = ""
): Parcelable {
    /**
     * The !! holds for any Parcel written by writeToParcel, since docSignMaintenance is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(docSignMaintenance)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlsDto> {
            override fun createFromParcel(parcel: Parcel) = UrlsDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<UrlsDto?>(size)
        }
    }
}

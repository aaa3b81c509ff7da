/*
 * Carries a person's name and two surnames, each optional, as a Gson-mapped object that can be
 * passed in a Parcel.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NameDto(
    @SerializedName("name") var name: String? = null,
    @SerializedName("surname1") var surname1: String? = null,
    @SerializedName("surname2") var surname2: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameDto> = object : Parcelable.Creator<NameDto> {
            // Reads the three strings in the order writeToParcel wrote them. A null written by
            // writeString comes back as null, so missing surnames survive the round trip.
            override fun createFromParcel(parcel: Parcel) = NameDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<NameDto>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(surname1)
        parcel.writeString(surname2)
    }
}

/*
 * Nationality entry with an id, a description and a CEE membership flag. Gson maps it from JSON,
 * and it is parceled as two strings followed by the flag as an int. The Parcel constructor reads
 * the fields back in that same order.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProfileNationalityDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("isCEEMember")
    val isCEEMember: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
        // The flag is stored as 1 for true and 0 for false.
        out.writeInt((if (isCEEMember) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<ProfileNationalityDto> {
        override fun createFromParcel(parcel: Parcel): ProfileNationalityDto {
            return ProfileNationalityDto(parcel)
        }

        override fun newArray(size: Int): Array<ProfileNationalityDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both strings are asserted with !!, so a null in either slot throws NullPointerException. Any
     * nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )
}

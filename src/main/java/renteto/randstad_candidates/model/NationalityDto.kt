/*
 * Describes a nationality with its id, its name and a membership flag, mapped from JSON by Gson
 * and sent between components through a Parcel.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NationalityDto (
    @SerializedName("nationalityId") var nationalityid: String,
    @SerializedName("nationalityName") var nationalityname: String,
    @SerializedName("isCEEMember") var isceemember: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NationalityDto> = object : Parcelable.Creator<NationalityDto> {
            override fun createFromParcel(parcel: Parcel) = NationalityDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<NationalityDto>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalityid)
        parcel.writeString(nationalityname)
        // The flag is stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isceemember) 1 else 0)
    }
}

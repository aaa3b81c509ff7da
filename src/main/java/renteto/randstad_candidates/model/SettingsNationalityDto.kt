/*
 * Holds one nationality entry, which Gson maps from the JSON keys id, description and isCEEMember,
 * and flattens it into a Parcel so Android can pass it between components.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SettingsNationalityDto(@field:SerializedName("id")
                             var id: String, @field:SerializedName("description")
                             var description: String, @field:SerializedName("isCEEMember")
                             var isceemember: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
        // The flag is stored as the int 1 or 0, and createFromParcel turns any non-zero value back
        // into true.
        out.writeInt(if (isceemember) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SettingsNationalityDto> {
        override fun createFromParcel(parcel: Parcel): SettingsNationalityDto {
            // Reads the values in the order writeToParcel wrote them; the !! holds for parcels
            // this class wrote, since id and description are non-null.
            return SettingsNationalityDto(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SettingsNationalityDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a contract id and name, both nullable, which Gson reads from JSON and which travel between
 * Android components as a Parcelable. The companion object is named CREATOR, so Kotlin exposes it
 * as a static CREATOR field on the class.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ContractDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractDto> {
        override fun createFromParcel(parcel: Parcel): ContractDto {
            // Reads id and then name, the same order writeToParcel uses, and null strings come
            // back as null.
            return ContractDto(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ContractDto?> {
            return arrayOfNulls(size)
        }
    }
}

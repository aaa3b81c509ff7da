/*
 * Carries a sector's numeric id and nullable name, parcelled as the int id followed by the name
 * string. createFromParcel must read the two values back in that same order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SectorDto (

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null

): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectorDto> = object : Parcelable.Creator<SectorDto> {
            override fun createFromParcel(parcel: Parcel): SectorDto = with(parcel) {
                SectorDto(
                        id = readInt(),
                        name = readString()
                )
            }
            override fun newArray(size: Int): Array<SectorDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * readString in CREATOR restores a null name as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
    }
}

/*
 * Describes one vehicle type with its id, name, active and available flags and sort position, read
 * from JSON and passed through a Parcel field by field in a fixed order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleTypesDto (
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("available")
    var available: Boolean,
    @SerializedName("sortOrder")
    var sortOrder: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleTypesDto> = object : Parcelable.Creator<VehicleTypesDto> {
            override fun createFromParcel(source: Parcel): VehicleTypesDto = VehicleTypesDto(
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt()
            )
            override fun newArray(size: Int): Array<VehicleTypesDto?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(id)
            writeString(name)
            // Booleans are stored as ints, true as 1 and false as 0, so a record with active true
            // and available false writes 1 then 0.
            writeInt(if(active) 1 else 0)
            writeInt(if(available) 1 else 0)
            writeInt(sortOrder)
        }
    }
}

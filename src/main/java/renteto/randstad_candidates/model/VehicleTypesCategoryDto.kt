/*
 * Groups vehicle types under a numeric category id and name, as parsed from JSON. It parcels them
 * as the id, then the name, then a count followed by each VehicleTypesDto written inline.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleTypesCategoryDto (
    @SerializedName("categoryId")
    var categoryId: Int,
    @SerializedName("categoryName")
    var categoryName: String,
    @SerializedName("vehicleTypes")
    var vehicleTypes: ArrayList<VehicleTypesDto>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleTypesCategoryDto> = object: Parcelable.Creator<VehicleTypesCategoryDto> {
            override fun createFromParcel(source: Parcel): VehicleTypesCategoryDto {
               return VehicleTypesCategoryDto(
                   source.readInt(),
                   source.readString()!!,
                   ArrayList<VehicleTypesDto>().apply {
                       // The count is read after the id and name because writeToParcel writes it
                       // at that point; reading it earlier would shift every later field.
                       val size = source.readInt()
                       (0 until size).map { add(VehicleTypesDto.CREATOR.createFromParcel(source)) }
                   }
               )
            }

            override fun newArray(size: Int): Array<VehicleTypesCategoryDto?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeString(categoryName)
        // Writes the list size before the items so the CREATOR knows how many VehicleTypesDto
        // records to read back; an empty list writes just 0.
        vehicleTypes.run {
            dest.writeInt(size)
            forEach { it -> it.writeToParcel(dest, flags) }
        }
    }
}

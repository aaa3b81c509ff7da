/*
 * Holds a salary range with optional bounds and a KeyValueDto type, and converts it to and from an
 * Android Parcel. Each Float? bound is written as a flag followed by its value. The type object
 * comes last, written through its own writeToParcel and read back through KeyValueDto's CREATOR.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SalaryDto (@SerializedName("min") val min: Float?, @SerializedName("max") val max: Float?, @SerializedName("type") val salaryType: KeyValueDto) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
            KeyValueDto.CREATOR.createFromParcel(parcel)){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With min = null and max = 1500f, the Parcel holds 0, 1, 1500f, then the type's fields.
        min?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        max?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        salaryType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalaryDto> {
        override fun createFromParcel(parcel: Parcel): SalaryDto {
            return SalaryDto(parcel)
        }

        override fun newArray(size: Int): Array<SalaryDto?> {
            return arrayOfNulls(size)
        }
    }

}

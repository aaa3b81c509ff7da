/*
 * Holds a salary type's id and name and parcels them in that order; the private constructor reads
 * back exactly what writeToParcel writes.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both defaults let Kotlin generate a no-argument constructor. A missing name stays null, which
 * writeString and readString carry through the Parcel.
 */
class SalaryTypeDto (
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalaryTypeDto> {
        override fun createFromParcel(parcel: Parcel): SalaryTypeDto {
            return SalaryTypeDto(parcel)
        }

        override fun newArray(size: Int): Array<SalaryTypeDto?> {
            return arrayOfNulls(size)
        }
    }

}

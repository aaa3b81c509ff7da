/*
 * Holds a salary entry with a string id and integer bounds, and moves it through an Android Parcel
 * in the order id, maxSalary, minSalary.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SalaryModelDto (
        @SerializedName("id")
        var id: String,
        @SerializedName("maxSalary")
        var maxSalary: Int,
        @SerializedName("minSalary")
        var minSalary: Int): Parcelable {

    /**
     * id is non-null, so a Parcel written by writeToParcel always yields a string here. The !!
     * throws NullPointerException if the Parcel holds null at that position.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // maxSalary goes before minSalary. Both are ints, so reordering only one side would
        // silently swap the bounds.
        parcel.writeInt(maxSalary)
        parcel.writeInt(minSalary)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalaryModelDto> {
        override fun createFromParcel(parcel: Parcel): SalaryModelDto {
            return SalaryModelDto(parcel)
        }

        override fun newArray(size: Int): Array<SalaryModelDto?> {
            return arrayOfNulls(size)
        }
    }

}

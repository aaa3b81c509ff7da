/*
 * Describes one retribution line of the salary calculator: an id, a name, a hasValue flag and an
 * integer value. Gson maps these from JSON keys id, name, hasValue and value, and a Parcel carries
 * them as two strings followed by two ints.
 */
package renteto.randstad_candidates.model.salarycalculator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalaryCalculatorRetributionElementDto(
    @SerializedName("id")
    var retributionId: String? = null,
    @SerializedName("name")
    var retributionName: String? = null,
    @SerializedName("hasValue")
    var hasValue: Boolean = false,
    @SerializedName("value")
    var value: Int = 0
): Parcelable {
    /**
     * Both strings are read without !!, so a null id or name survives the round trip as null;
     * hasValue reads back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retributionId)
        parcel.writeString(retributionName)
        parcel.writeInt(if (hasValue) 1 else 0)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalaryCalculatorRetributionElementDto> {
        override fun createFromParcel(parcel: Parcel): SalaryCalculatorRetributionElementDto {
            return SalaryCalculatorRetributionElementDto(parcel)
        }

        override fun newArray(size: Int): Array<SalaryCalculatorRetributionElementDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a salary range and business area, parcels them as two ints and a string, and scales the
 * minimum, a selected salary and the maximum into three heights on one shared scale.
 */
package renteto.randstad_candidates.model.salarycalculator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.math.min

data class SalaryResultDto(
    @SerializedName("minSalary")
    var minSalary: Int = 0,
    @SerializedName("maxSalary")
    var maxSalary: Int = 0,
    @SerializedName("businessArea")
    var businessArea: String? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * The top of the scale is the larger of selectedSalary and maxRange, and each height is
     * clamped to maxHeight. Example: min 20000, max 30000, selected 25000, maxRange 40000 and
     * maxHeight 200 give heights 100, 125 and 150. With max 50000 instead, the raw 250 is clamped
     * to 200.
     */
    fun barHeights(selectedSalary: Int, maxHeight: Float, maxRange: Int): Triple<Float, Float, Float> {
        val maxScaleValue: Float = maxOf(selectedSalary, maxRange).toFloat()
        val rawMinMax = minSalary.toFloat()
        val rawSelected = selectedSalary.toFloat()
        val rawMaxSalary = maxSalary.toFloat()

        val minHeight = min((rawMinMax / maxScaleValue) * maxHeight, maxHeight)
        val selHeight = min((rawSelected / maxScaleValue) * maxHeight, maxHeight)
        val maxsHeight = min((rawMaxSalary / maxScaleValue) * maxHeight, maxHeight)
        return Triple(minHeight, selHeight, maxsHeight)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minSalary)
        parcel.writeInt(maxSalary)
        parcel.writeString(businessArea)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalaryResultDto> {
        override fun createFromParcel(parcel: Parcel): SalaryResultDto {
            return SalaryResultDto(parcel)
        }

        override fun newArray(size: Int): Array<SalaryResultDto?> {
            return arrayOfNulls(size)
        }
    }
}

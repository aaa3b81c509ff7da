/*
 * Holds the inputs of a salary calculation, six optional KeyValueDto selections plus a required
 * companyType string, under Gson JSON keys equal to the property names, and serializes them to a
 * Parcel. Each optional field is written as an int presence flag: 0 for null, or 1 followed by the
 * object's own parcel data. The private constructor reads the flags back in the same order, so
 * both sides must list the fields identically.
 */
package renteto.randstad_candidates.model.salarycalculator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import renteto.randstad_candidates.model.KeyValueDto

class SalaryCalculatorDto(
    @SerializedName("jobType")
    val jobType: KeyValueDto?,
    @SerializedName("companyType")
    val companyType: String,
    @SerializedName("speciality")
    val speciality: KeyValueDto?,
    @SerializedName("subSpeciality")
    val subSpeciality: KeyValueDto?,
    @SerializedName("experience")
    val experience: KeyValueDto?,
    @SerializedName("province")
    val province: KeyValueDto?,
    @SerializedName("salary")
    val salary: KeyValueDto?
) : Parcelable {

    /**
     * Example: with jobType null and speciality set, the Parcel holds 0, then the companyType
     * string, then 1 and speciality's data; on read the 0 moves straight on to readString. Because
     * the constructor is private, only CREATOR can rebuild an instance.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel) },
        parcel.readString().let { it!! },
        parcel.run { if (readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel) },
        parcel.run { if (readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel) },
        parcel.run { if (readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel) },
        parcel.run { if (readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel) },
        parcel.run { if (readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        jobType.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
        // companyType has no presence flag because it is non-null, and the reader asserts it with
        // !!.
        writeString(companyType)
        speciality.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
        subSpeciality.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
        experience.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
        province.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
        salary.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalaryCalculatorDto> {
            override fun createFromParcel(parcel: Parcel) = SalaryCalculatorDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SalaryCalculatorDto?>(size)
        }
    }
}

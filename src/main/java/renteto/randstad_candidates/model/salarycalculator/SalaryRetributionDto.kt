/*
 * Carries one salary-calculator request or result, with Gson names for its JSON fields, and moves
 * it between Android components as a Parcelable. The alert-based constructor fills the ids and
 * current salary from the wizard's answers. writeToParcel and the Parcel constructor must keep the
 * same field order, because the parcel holds only values with no names. Nested retributions are
 * written and read again through the same pair, one level at a time.
 */
package renteto.randstad_candidates.model.salarycalculator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO

class SalaryRetributionDto(
    @SerializedName("candidateId")
    val candidateId: Long?,
    @SerializedName("specialityId")
    val specialityId: Int?,
    @SerializedName("subSpecialityId")
    val subSpecialityId: Int?,
    @SerializedName("jobTypeId")
    var jobTypeId: Int?,
    @SerializedName("provinceId")
    val provinceId: String?,
    @SerializedName("cityId")
    val cityId: String? = null,
    @SerializedName("yearexperienceId")
    val yearExperienceId: Int?,
    @SerializedName("salaryCurrent")
    val salaryCurrent: Int?,
    @SerializedName("salaryMax")
    var salaryMax: Int = 0,
    @SerializedName("salaryMin")
    var salaryMin: Int = 0,
    @SerializedName("retributions")
    val retributions: ArrayList<SalaryRetributionDto>? = null,
) : Parcelable {

    /**
     * The wizard's choices: the ids of the alert's job type, speciality, subspeciality, province
     * and experience, and its salary (the text the salary step wrote). The list of retributions
     * holds SalaryRetributionDto, not the wizard's rows, so it stays null.
     */
    constructor(generatedAlertDto: GeneratedAlertDto, informedRetributions: ArrayList<SalaryCalculatorRetributionBO>) : this(
        RandstadApplication.candidateId,
        generatedAlertDto.findSpecialty()?.id,
        generatedAlertDto.findSubSpecialty()?.id,
        generatedAlertDto.findJobType()?.id,
        generatedAlertDto.findProvince()?.value,
        null,
        generatedAlertDto.findExperience()?.id,
        generatedAlertDto.findSalary()?.element?.toIntOrNull()
    )

    /**
     * Reads fields in the order writeToParcel wrote them. Before each nullable number comes an int
     * flag: 0 means null and no value follows, and anything else means a value follows. Strings
     * carry their own null marker, so they have no flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<SalaryRetributionDto>().apply {
            // The count is read once, when the range is built. For a list of two, the parcel holds
            // 1, then 2, then two full nested records, each read by CREATOR.
            for (i in 0 until parcel.readInt()) {
                add(SalaryRetributionDto.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Each nullable number is written as a flag of 0 alone, or as 1 followed by the value, which
     * is what the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (candidateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(candidateId)
        }
        if (specialityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialityId)
        }
        if (subSpecialityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subSpecialityId)
        }
        if (jobTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // jobTypeId is a var, so the compiler cannot smart-cast it after the null check, and
            // the elvis supplies a non-null Int for writeInt.
            parcel.writeInt(jobTypeId ?: 0)
        }
        // writeString accepts null, so province and city need no flag of their own.
        parcel.writeString(provinceId)
        parcel.writeString(cityId)
        if (yearExperienceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(yearExperienceId)
        }
        if (salaryCurrent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(salaryCurrent)
        }
        // These bounds are non-null with a default of 0, so they are written without a flag.
        parcel.writeInt(salaryMax)
        parcel.writeInt(salaryMin)
        if (retributions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((retributions).size)
            retributions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires, and
     * the nested list reads through it too.
     */
    companion object CREATOR : Parcelable.Creator<SalaryRetributionDto> {
        override fun createFromParcel(parcel: Parcel): SalaryRetributionDto {
            return SalaryRetributionDto(parcel)
        }

        override fun newArray(size: Int): Array<SalaryRetributionDto?> {
            return arrayOfNulls(size)
        }
    }
}

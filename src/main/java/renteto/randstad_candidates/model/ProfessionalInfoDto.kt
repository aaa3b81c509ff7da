/*
 * Holds a candidate's professional details, mapped to JSON keys by Gson's SerializedName, and
 * flattens them into an Android Parcel and back. A Parcel carries no field names, so writeToParcel
 * and the private Parcel constructor must handle the nine fields in the same order. The input and
 * output subclasses write their own data first, then reuse this layout through super.writeToParcel
 * and this CREATOR.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which the
 * subclasses call as ProfessionalInfoDto().
 */
open class ProfessionalInfoDto(
        @SerializedName("nationalityId")
        var nationalityid: String? = null,
        @SerializedName("work_permit")
        var workPermit: String? = null,
        @SerializedName("has_driving_license")
        var hasDrivingLicense: Double = 0.0,
        @SerializedName("driving_license_id")
        var drivingLicenseId: String? = null,
        @SerializedName("has_vehicle")
        var hasVehicle: Double = 0.0,
        @SerializedName("national_insurance_number")
        var nationalInsuranceNumber: String? = null,
        @SerializedName("handicap_degree_id")
        var handicapDegreeId: String? = null,
        @SerializedName("minimal_salary_id")
        var minimalSalaryId: Int? = null,
        @SerializedName("jobType")
        var jobtype: String? = null) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. minimalSalaryId reads a
     * flag first and reads its value only when that flag is non-zero.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalityid)
        parcel.writeString(workPermit)
        parcel.writeDouble(hasDrivingLicense)
        parcel.writeString(drivingLicenseId)
        parcel.writeDouble(hasVehicle)
        parcel.writeString(nationalInsuranceNumber)
        parcel.writeString(handicapDegreeId)
        // An Int? cannot go through writeInt alone, so a presence flag comes first: null writes
        // just 0, while 42 writes 1 then 42.
        minimalSalaryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(jobtype)
    }

    /**
     * Returns no flags, since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfessionalInfoDto> {
        override fun createFromParcel(parcel: Parcel): ProfessionalInfoDto = ProfessionalInfoDto(parcel)

        override fun newArray(size: Int): Array<ProfessionalInfoDto?> = arrayOfNulls(size)
    }
}

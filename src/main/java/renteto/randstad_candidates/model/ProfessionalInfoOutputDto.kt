/*
 * Carries the professional details with vehicle types as plain integer ids and moves them through
 * an Android Parcel. The list block comes first and the inherited fields follow. So writeToParcel
 * writes the list before delegating to super, and the private constructor reads the list before
 * rebuilding the rest through ProfessionalInfoDto's CREATOR.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class ProfessionalInfoOutputDto (
        @SerializedName("vehicle_types") var vehicleTypes: ArrayList<Int>? = null,
) : ProfessionalInfoDto(), Parcelable {

    /**
     * Same flag-then-count layout as the input variant, but elements are plain ints: [7, 9] is
     * read as 1, 2, 7, 9. The inherited fields follow, in ProfessionalInfoDto's layout.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let {
                ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        this.add(parcel.readInt())
                    }
                }
            }
    ) {
        // Values left by the default superclass constructor are overwritten from a temporary
        // instance read from the rest of the Parcel. The qualified CREATOR avoids resolving to
        // this class's own companion.
        ProfessionalInfoDto.CREATOR.createFromParcel(parcel).let {
            nationalityid = it.nationalityid
            workPermit = it.workPermit
            hasDrivingLicense = it.hasDrivingLicense
            drivingLicenseId = it.drivingLicenseId
            hasVehicle = it.hasVehicle
            nationalInsuranceNumber = it.nationalInsuranceNumber
            handicapDegreeId = it.handicapDegreeId
            minimalSalaryId = it.minimalSalaryId
            jobtype = it.jobtype
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        vehicleTypes?.let {
            parcel.writeInt(1)
            // A null list writes only 0; an empty list writes 1 then 0 and reads back as empty.
            parcel.writeInt(it.size)
            it.forEach {
                vehicleTypesDto -> parcel.writeInt(vehicleTypesDto)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // Kept last so the inherited fields sit after the list, where the constructor expects
        // them.
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProfessionalInfoOutputDto> {
        override fun createFromParcel(parcel: Parcel): ProfessionalInfoOutputDto = ProfessionalInfoOutputDto(parcel)

        override fun newArray(size: Int): Array<ProfessionalInfoOutputDto?> = arrayOfNulls(size)
    }
}

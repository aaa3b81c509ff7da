/*
 * Extends the professional details with a list of vehicle-type records for parcelling. The Parcel
 * holds the vehicle-type block first and the inherited fields after it. So writeToParcel writes
 * the list before calling super, and the private constructor reads the list before handing the
 * rest of the Parcel to ProfessionalInfoDto's CREATOR.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class ProfessionalInfoInputDto (
    @SerializedName("vehicle_types") var vehicleTypes: ArrayList<VehicleTypesDto>? = null,
    ) : ProfessionalInfoDto(), Parcelable {

    /**
     * The leading int is a presence flag. 0 leaves vehicleTypes null; anything else is followed by
     * a count and that many VehicleTypesDto records. The inherited fields follow, in
     * ProfessionalInfoDto's layout.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let {
                ArrayList<VehicleTypesDto>().apply {
                    repeat(parcel.readInt()) {
                        // Each record consumes its own span of the Parcel, so records must be read
                        // one after another in write order.
                        this.add(VehicleTypesDto.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    ) {
        // The superclass has already been built with defaults, so a temporary instance is read
        // from the remaining Parcel and its fields are copied in. The ProfessionalInfoDto prefix
        // is needed because a bare CREATOR here names this class's own companion.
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
            // An empty list still writes the flag and a zero count, so it reads back as an empty
            // list rather than null.
            parcel.writeInt(it.size)
            it.forEach {
                vehicleTypesDto -> vehicleTypesDto.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // Must come after the list to match the constructor's read order.
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProfessionalInfoInputDto> {
        override fun createFromParcel(parcel: Parcel): ProfessionalInfoInputDto = ProfessionalInfoInputDto(parcel)

        override fun newArray(size: Int): Array<ProfessionalInfoInputDto?> = arrayOfNulls(size)
    }
}

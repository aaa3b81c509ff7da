/*
 * Describes one job type together with its specialty and subspecialty, each as an id and name
 * pair. The names map to the JSON keys jobtype, specialty and subspecialty. Callers must supply
 * all three ids, while the names default to empty. Unlike the other DTOs, it is a plain class, so
 * it has no generated equals or copy.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class JobtypesDetailsDto(

    @SerializedName("jobtypeId")
    var jobtypeId: Int,
    @SerializedName("jobtype")
    var jobtypeName: String = "",
    @SerializedName("specialtyId")
    var specialtyId: Int,
    @SerializedName("specialty")
    var specialtyName: String = "",
    @SerializedName("subspecialtyId")
    var subspecialtyId: Int,
    @SerializedName("subspecialty")
    var subspecialtyName: String = "",

    ) : Parcelable {
    /**
     * Reads int, string, int, string, int, string in the same order writeToParcel uses. Swapping
     * any pair would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(jobtypeId)
        parcel.writeString(jobtypeName)
        parcel.writeInt(specialtyId)
        parcel.writeString(specialtyName)
        parcel.writeInt(subspecialtyId)
        parcel.writeString(subspecialtyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobtypesDetailsDto> {
        override fun createFromParcel(parcel: Parcel): JobtypesDetailsDto {
            return JobtypesDetailsDto(parcel)
        }

        override fun newArray(size: Int): Array<JobtypesDetailsDto?> {
            return arrayOfNulls(size)
        }
    }


}

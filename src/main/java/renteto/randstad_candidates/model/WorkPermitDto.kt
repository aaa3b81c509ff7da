/*
 * Holds a work permit id and name and passes them through an Android Parcel, writing and reading
 * both strings in one fixed order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

data class WorkPermitDto(var workPermitId : String? = null, var workPermitName: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(workPermitId)
        out.writeString(workPermitName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkPermitDto> = object : Parcelable.Creator<WorkPermitDto> {
            override fun createFromParcel(`in`: Parcel): WorkPermitDto {
                // Reads the id and then the name, matching the write order; the id may come back
                // null, while the name is asserted non-null.
                return WorkPermitDto(`in`.readString(), `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<WorkPermitDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}

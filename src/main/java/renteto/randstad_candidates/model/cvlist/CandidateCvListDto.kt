/*
 * Holds the CV list from the documents JSON field and carries it across a Parcel. The list
 * defaults to empty, but its type allows null, so both directions put a presence flag before the
 * count and the entries.
 */
package renteto.randstad_candidates.model.cvlist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CandidateCvListDto(
    @SerializedName("documents") val candidateCvList: ArrayList<CandidateCvDto>? = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag 0 stands for null and is distinct from an empty list, which writes 1 and then a
        // count of 0.
        if (candidateCvList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(candidateCvList.size)
            candidateCvList.forEach { t -> t.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateCvListDto> {
        override fun createFromParcel(parcel: Parcel): CandidateCvListDto {
            // The count is read only when the flag is nonzero. For a flag of 1 and a count of 2,
            // two entries of four values each follow.
            val candidateCvList: ArrayList<CandidateCvDto>? = if (parcel.readInt() == 0) null else ArrayList<CandidateCvDto>().apply { repeat(parcel.readInt()) { add(CandidateCvDto.createFromParcel(parcel)) } }
            return CandidateCvListDto(candidateCvList)
        }

        override fun newArray(size: Int): Array<CandidateCvListDto?> {
            return arrayOfNulls(size)
        }
    }
}
